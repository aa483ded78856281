/*
 * Wraps a group of encodable values as an ASN.1 set whose primitive form is a delegate, while
 * equality, hashing and text come from a pluggable converter. Factories take either an existing
 * set or any other object, which is first turned into an encodable vector. The constructor runs
 * each vector entry through Asn1Element.fromObject and then chooses how the delegate is built. The
 * hash is computed once on first use and cached in the instance.
 */
package o;

import java.util.Enumeration;

public class Asn1Set extends Asn1Object implements Asn1Type {
    /**
     * Converter used by every set built without one, including sets made by the one-argument
     * getInstance and by the equals fallback.
     */
    private static Asn1Converter DEFAULT_CONVERTER = Asn1Defaults.STUB_PROXY;
    private Asn1Element[] elements;
    private int hash;
    private boolean hashComputed;
    private Asn1SetDelegate delegate;
    private Asn1Converter converter;

    private Asn1Set(Asn1EncodableVector vector) {
        this(DEFAULT_CONVERTER, vector);
    }

    private Asn1Set(Asn1Converter converter, Asn1EncodableVector vector) {
        this.converter = converter;

        this.elements = new Asn1Element[vector.size()];
        Enumeration enumeration = vector.elements();

        int index = 0;
        boolean unchanged;
        Object next;
        Asn1Element element;
        // the vector is reused as is only if every entry already was an element
        for (unchanged = true; enumeration.hasMoreElements(); this.elements[index++] = element) {
            next = enumeration.nextElement();
            element = Asn1Element.fromObject(next);
            unchanged &= element == next;
        }

        // When no entry changed, the delegate comes from the original vector through fromProvider;
        // otherwise it is built over the converted elements array.
        this.delegate = (unchanged ? Asn1SetDelegate.fromProvider(vector) : new Asn1SetDelegate(this.elements));
    }

    /**
     * Shares the other set's elements array and delegate instead of copying them, but not its
     * cached hash, so hashCode is worked out again with the new converter.
     */
    public Asn1Set(Asn1Converter converter, Asn1Set other) {
        this.converter = converter;
        this.elements = other.elements;
        this.delegate = other.delegate;
    }

    /**
     * Null gives null, and an existing set is returned as the same instance, keeping its own
     * converter; anything else gets the default converter.
     */
    public static Asn1Set getInstance(Object obj) {
        if (obj instanceof Asn1Set) {
            return (Asn1Set) obj;
        } else {
            return (obj != null ? new Asn1Set(Asn1EncodableVector.fromObject(obj)) : null);
        }
    }

    public static Asn1Set fromTagged(Asn1TaggedObject tagged, boolean explicit) {
        return getInstance(Asn1EncodableVector.fromTagged(tagged, explicit));
    }

    /**
     * Unlike the one-argument factory, an existing set is always rewrapped so that the given
     * converter takes effect.
     */
    public static Asn1Set getInstance(Asn1Converter converter, Object obj) {
        if (obj instanceof Asn1Set) {
            return new Asn1Set(converter, (Asn1Set) obj);
        } else {
            return (obj != null ? new Asn1Set(converter, Asn1EncodableVector.fromObject(obj)) : null);
        }
    }

    public Asn1Element[] getElements() {
        // A clone is returned because the array may be shared with other sets built by the copying
        // constructor.
        return (Asn1Element[]) this.elements.clone();
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if ((obj instanceof Asn1Set) || (obj instanceof Asn1EncodableVector)) {
            Asn1Primitive primitive = ((Asn1Encodable) obj).toAsn1Primitive();
            // Equal primitive forms settle it at once; otherwise the other value is rebuilt as a
            // set with the default converter and this set's converter decides, with any exception
            // counted as not equal.
            if (this.toAsn1Primitive().asn1Equals(primitive)) {
                return true;
            } else {
                try {
                    return this.converter.isEqual(this, new Asn1Set(Asn1EncodableVector.fromObject((Object) ((Asn1Encodable) obj)
                            .toAsn1Primitive())));
                } catch (Exception e) {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override public int hashCode() {
        if (this.hashComputed) {
            return this.hash;
        } else {
            // A separate flag is used, rather than testing for zero, so that a computed hash of 0
            // is still cached.
            this.hashComputed = true;
            this.hash = this.converter.computeHash(this);
            return this.hash;
        }
    }

    @Override public String toString() {
        return this.converter.toDisplayString(this);
    }

    @Override public Asn1Primitive toAsn1Primitive() {
        return this.delegate;
    }
}
