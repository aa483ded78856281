package o;

public class OctetIntegerPair extends Asn1Encodable {

    /**
     * Generate an OctetIntegerPair object from a given object. If the input
     * object is already an {@link OctetIntegerPair}, return as is.
     * @param o - object to convert,  possibly {@code null}.
     * @return - the corresponding {@link OctetIntegerPair} instance.
     */
    public static OctetIntegerPair getInstance(final Object o) {
        if (o instanceof OctetIntegerPair) {
            return (OctetIntegerPair) o;
        } else if (o != null) {
            // Any other non-null input is read as a sequence of an octet string followed by an
            // integer.
            return new OctetIntegerPair(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    Asn1Integer value;
    Asn1OctetString octets;

    /**
     * Construct a new {@link OctetIntegerPair} instance from given bytes block
     * and an integer value.
     * @param bytes - byte block to construct the {@link Asn1OctetString}.
     * @param time - integer to construct the {@link Asn1Integer}.
     */
    public OctetIntegerPair(final byte[] bytes, final int time) {
        // The bytes are copied, so later changes to the caller's array do not reach this object.
        octets = new DerOctetString(ByteArrays.copy(bytes));
        value = new Asn1Integer(time);
    }

    private OctetIntegerPair(final Asn1Sequence seq) {
        // Element 0 must be an octet string and element 1 an integer, or the cast throws
        // ClassCastException.
        octets = (Asn1OctetString) seq.getObjectAt(0);
        value = (Asn1Integer) seq.getObjectAt(1);
    }

    /**
     * The integer value as {@code int}.
     * @return - the integer value as {@code int}.
     */
    public int getValue() {
        // Throws ArithmeticException when the integer has more than 4 significant bytes.
        return value.intValue();
    }

    /**
     * The bytes block as {@code byte[]}.
     * @return - the bytes block as {@code byte[]}.
     */
    public byte[] getBytes() {
        return ByteArrays.copy(octets.getOctets());
    }

    /**
     * Returns the instance of this class as {@link Asn1Primitive}.
     * Each time it is constructed a new instance of {@link Asn1Primitive} object is returned.
     */
    @Override
    public Asn1Primitive toAsn1Object() {

        // Octets go first and the integer second, the order the sequence constructor reads back.
        final Asn1EncodableVector dev = new Asn1EncodableVector(2);
        dev.add(octets);
        dev.add(value);
        return new DerSequence(dev);
    }
}
