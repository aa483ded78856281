/*
 * Models a basic-constraints value made of a CA flag and an optional path length, each held as an
 * encoded value. getInstance accepts an existing instance, a certificate extension whose value is
 * parsed first, or anything SequenceValue can read. The private constructor maps the sequence
 * elements onto the two fields, and toPrimitive writes them back as a sequence that leaves out
 * absent fields.
 */
package o;

import java.math.BigInteger;

public class BasicConstraints extends EncodableObject
{
    /**
     * Defaults to an encoded false, but parsing sets it to null when the sequence has no leading
     * boolean; isCa() reads both cases as false.
     */
    EncodedBoolean isCa = EncodedBoolean.getInstance(false);
    /**
     * Null when no path length is present; getPathLenConstraint then returns null and toString
     * leaves the part out.
     */
    EncodedInteger pathLenConstraint = null;
    
    @Override
    public String toString() {
        String s;
        if (this.pathLenConstraint == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("BasicConstraints: isCa(");
            sb.append(this.isCa());
            sb.append(")");
            s = sb.toString();
        }
        else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("BasicConstraints: isCa(");
            sb2.append(this.isCa());
            sb2.append("), pathLenConstraint = ");
            sb2.append(this.pathLenConstraint.getValue());
            s = sb2.toString();
        }
        return s;
    }
    
    @Override
    public EncodedPrimitive toPrimitive() {
        // Fields are written flag first, then path length, the same order the constructor reads
        // them in; null fields are skipped, so an empty sequence reads back as two null fields.
        final EncodableVector vector = new EncodableVector(2);
        final EncodedBoolean isCa = this.isCa;
        if (isCa != null) {
            vector.add(isCa);
        }
        final EncodedInteger pathLenConstraint = this.pathLenConstraint;
        if (pathLenConstraint != null) {
            vector.add(pathLenConstraint);
        }
        return new EncodedSequence(vector);
    }
    
    public boolean isCa() {
        final EncodedBoolean isCa = this.isCa;
        return isCa != null && isCa.isTrue();
    }
    
    public BigInteger getPathLenConstraint() {
        final EncodedInteger pathLenConstraint = this.pathLenConstraint;
        BigInteger value;
        if (pathLenConstraint != null) {
            value = pathLenConstraint.getValue();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public static BasicConstraints getInstance(final Object obj) {
        if (obj instanceof BasicConstraints) {
            return (BasicConstraints)obj;
        }
        if (obj instanceof CertificateExtension) {
            // The extension is unwrapped to its parsed value and resolved again through these same
            // rules.
            return getInstance(CertificateExtension.parseValue((CertificateExtension)obj));
        }
        if (obj != null) {
            return new BasicConstraints(SequenceValue.getInstance(obj));
        }
        // A null argument gives null rather than an exception.
        return null;
    }

    // Reads an optional flag followed by an optional path length.
    private BasicConstraints(final SequenceValue sequence) {
        // An empty sequence leaves both fields null.
        if (sequence.size() == 0) {
            this.isCa = null;
            this.pathLenConstraint = null;
            return;
        }

        // When the first element is not a boolean, it is read as the path length instead.
        if (sequence.get(0) instanceof EncodedBoolean) {
            this.isCa = EncodedBoolean.getInstance((Object)sequence.get(0));
        }
        else {
            this.isCa = null;
            this.pathLenConstraint = EncodedInteger.getInstance(sequence.get(0));
        }

        // A second element is accepted only after a leading boolean. For example, [TRUE, INTEGER
        // 0] sets both fields, while [INTEGER 3, INTEGER 4] throws. Elements after the second are
        // ignored.
        if (sequence.size() > 1) {
            if (this.isCa == null) {
                throw new IllegalArgumentException("wrong sequence in constructor");
            }
            this.pathLenConstraint = EncodedInteger.getInstance(sequence.get(1));
        }
    }

}
