package o;

/**
 * Value made of two parts and an octet string, written as and read from a
 * three-element sequence.
 */

public class ActionItems extends EncodableObject {

    private final FirstPart                                     firstPart;
    private final SecondPart                                       secondPart;
    private final OctetValue iv;

    @Override
    public PrimitiveValue toPrimitive() {
        // Element order is firstPart, secondPart, iv; the sequence constructor reads them back by
        // index in the same order.
        final EncodableVector fragment = new EncodableVector(3);

        fragment.add(firstPart);
        fragment.add(secondPart);
        fragment.add(iv);

        return new DerSequenceValue(fragment);
    }

    public SecondPart getSecondPart() {
        return secondPart;
    }
    public FirstPart getFirstPart() {
        return firstPart;
    }

    public byte[] toBytes() {

        // Hands back a copy, so changes the caller makes to the array cannot reach the stored
        // octets.
        byte[] bytes =ByteArrayUtil.cloneArray(iv.getOctets());
        return bytes;
    }

    /**
     * Returns the value itself if it already is an {@link ActionItems}, otherwise
     * reads it from a sequence; null gives null.
     *
     * @param value
     *            can be either {@link ActionItems} or a sequence.
     * @return The converted item
     */
    public static ActionItems from(Object value) {
        // An existing instance is returned as is, not copied.
        if (value instanceof ActionItems)
            return (ActionItems) value;

        if (value != null) {
            // Anything that is not null and not a sequence is left to SequenceValue.getInstance to
            // turn down.
            SequenceValue fragment = SequenceValue.getInstance(value);
            return new ActionItems(fragment);
        }

        return null;
    }

    /**
     * @param firstPart
     * @param secondPart
     * @param iv
     *            - copied before it is stored
     */
    public ActionItems(FirstPart firstPart, SecondPart secondPart, byte[] iv) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        // The caller's array is copied, so changing it afterwards has no effect on this value.
        this.iv = new DerOctetValue(ByteArrayUtil.cloneArray(iv));
    }

    /**
     * Expects at least three elements, at indices 0 to 2; extra elements are ignored.
     */
    private ActionItems(SequenceValue fragment) {
        this.firstPart = FirstPart.getInstance(fragment.getObjectAt(0));
        this.secondPart = SecondPart.getInstance(fragment.getObjectAt(1));
        this.iv = OctetValue.getInstance(fragment.getObjectAt(2));
    }
}
