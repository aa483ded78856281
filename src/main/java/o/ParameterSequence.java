/*
 * Holds p, g, q, an optional j and optional ValidationParams, and converts them to and from an
 * encoded sequence. toPrimitive writes them in the fixed order p, g, q, then j and the extension
 * when present. The private parser reads the same order, and tells an optional fourth element
 * apart by whether it is an IntegerObject.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class ParameterSequence extends EncodableObject {
    private final IntegerObject p;
    private final IntegerObject g;
    private final IntegerObject q;
    private final IntegerObject j;
    private final ValidationParams extension;

    /**
     * p, g and q are required and checked in that order, so with several nulls the message names
     * the first. j and validationParams may be null and are then left out of the encoding.
     */
    public ParameterSequence(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, BigInteger bigInteger4, ValidationParams validationParams) {
        if (bigInteger == null) {
            throw new IllegalArgumentException("'p' cannot be null");
        } else if (bigInteger2 == null) {
            throw new IllegalArgumentException("'g' cannot be null");
        } else if (bigInteger3 == null) {
            throw new IllegalArgumentException("'q' cannot be null");
        } else {
            this.p = new IntegerObject(bigInteger);
            this.g = new IntegerObject(bigInteger2);
            this.q = new IntegerObject(bigInteger3);
            this.j = bigInteger4 != null ? new IntegerObject(bigInteger4) : null;
            this.extension = validationParams;
        }
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        // Capacity 5 is the most elements the sequence can hold: three required plus two optional.
        final EncodableVector vector = new EncodableVector(5);
        vector.add(this.p);
        vector.add(this.g);
        vector.add(this.q);
        // Absent optional parts are skipped, not encoded as placeholders, so output has 3 to 5
        // elements; e.g. j set and no extension gives 4.
        if (this.j != null) {
            vector.add(this.j);
        }
        if (this.extension != null) {
            vector.add(this.extension);
        }
        return new DerSequenceObject(vector);
    }

    public ValidationParams getExtension() {
        return this.extension;
    }

    public BigInteger getQ() {
        return this.q.getValue();
    }

    public BigInteger getP() {
        return this.p.getValue();
    }

    public BigInteger getJ() {
        if (this.j == null) {
            return null;
        }
        return this.j.getValue();
    }

    public BigInteger getG() {
        return this.g.getValue();
    }

    /**
     * Returns null at the end instead of throwing, so trailing elements can be treated as
     * optional.
     */
    private static Encodable nextOrNull(Enumeration enumeration) {
        if (enumeration.hasMoreElements()) {
            return (Encodable) enumeration.nextElement();
        }
        return null;
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object via
     * SequenceObject.getInstance, and maps null to null.
     */
    public static ParameterSequence getInstance(Object obj) {
        if (obj instanceof ParameterSequence) {
            return (ParameterSequence) obj;
        }
        if (obj != null) {
            return new ParameterSequence(SequenceObject.getInstance(obj));
        }
        return null;
    }

    private ParameterSequence(SequenceObject sequence) {
        // Sizes outside 3 to 5 are rejected first, so the three nextElement calls below cannot run
        // past the end.
        if (sequence.size() < 3 || sequence.size() > 5) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        Enumeration elements = sequence.getObjects();
        this.p = IntegerObject.getInstance(elements.nextElement());
        this.g = IntegerObject.getInstance(elements.nextElement());
        this.q = IntegerObject.getInstance(elements.nextElement());
        Encodable nextOrNull = nextOrNull(elements);
        // The fourth element is taken as j only if it is an IntegerObject; otherwise it stays the
        // extension candidate. E.g. a 4-element sequence ending in a non-integer gives j null and
        // parses that element as ValidationParams.
        if (nextOrNull == null || !(nextOrNull instanceof IntegerObject)) {
            this.j = null;
        } else {
            this.j = IntegerObject.getInstance(nextOrNull);
            // Once j is consumed, the fifth element, if any, becomes the extension candidate.
            nextOrNull = nextOrNull(elements);
        }
        if (nextOrNull != null) {
            // The candidate is reduced to its primitive form before ValidationParams parses it.
            this.extension = ValidationParams.getInstance(nextOrNull.toPrimitive());
        } else {
            this.extension = null;
        }
    }
}
