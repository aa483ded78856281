/*
 * Holds either a SequenceItem or a ContainerItem, plus a byte array that defaults to the built-in
 * KEY_BYTES, and converts it to and from a two-element structure. fromObject picks the item type
 * from the runtime class of element 0. An optional element 1 supplies key bytes, which must match
 * the default's length. toItem writes the item and appends the bytes only when they differ from
 * the default, so a default value round-trips as a one-element structure.
 */
package o;

public class KeyHolder extends Primitive {
    private static final byte[] KEY_BYTES = {-87, -42, -21, 69, -15, 60, 112, -126, -128, -60, -106, 123, 35, 31, 94, -83, -10, 88, -21, -92, -64, 55, 41, 29, 56, -39, 107, -16, 37, -54, 78, 23, -8, -23, 114, 13, -58, 21, -76, 58, 40, -105, 95, 11, -63, -34, -93, 100, 56, -75, 100, -22, 44, 23, -97, -48, 18, 62, 109, -72, -6, -59, 121, 4};
    /**
     * Starts as the shared static array itself, so the getters return clones to keep callers from
     * changing it.
     */
    private byte[] keyBytes = KEY_BYTES;
    private ContainerItem containerItem;
    private SequenceItem sequenceItem;

    @Override
    public Asn1Object toItem() {
        Asn1EncodableVector executor = new Asn1EncodableVector(2);
        Primitive primitive = this.sequenceItem;
        // Each constructor sets only one of the two items, so this picks whichever one exists.
        executor.add(primitive == null ? this.containerItem : primitive);
        if (!Bytes.equals(this.keyBytes, KEY_BYTES)) {
            executor.add(new ByteWrapper(this.keyBytes));
        }
        return new Wrapper(executor);
    }

    public boolean hasSequence() {
        return this.sequenceItem != null;
    }

    public SequenceItem getSequenceItem() {
        return this.sequenceItem;
    }

    public ContainerItem getContainerItem() {
        return this.containerItem;
    }

    public byte[] getKeyBytes() {
        return Bytes.clone(this.keyBytes);
    }

    public static KeyHolder fromObject(Object obj) {
        if (obj instanceof KeyHolder) {
            return (KeyHolder) obj;
        }
        if (obj != null) {
            ObjectReader reader = ObjectReader.getInstance(obj);
            KeyHolder sequenceItem = reader.read(0) instanceof SequenceItem ? new KeyHolder(SequenceItem.getInstance((Object) reader.read(0))) : new KeyHolder(ContainerItem.getInstance(reader.read(0)));
            // Any size other than 2 returns with the default bytes, so with size 3 the extra
            // elements are ignored.
            if (reader.getSize() != 2) {
                return sequenceItem;
            }
            byte[] bytes = ByteReader.getInstance(reader.read(1)).getBytes();
            sequenceItem.keyBytes = bytes;
            // Element 1 is accepted only when it has the default's 64 bytes; any other length is
            // rejected.
            if (bytes.length == KEY_BYTES.length) {
                return sequenceItem;
            }
            throw new IllegalArgumentException("object parse error");
        }
        throw new IllegalArgumentException("object parse error");
    }

    public static byte[] getDefaultKey() {
        return Bytes.clone(KEY_BYTES);
    }

    public KeyHolder(ContainerItem containerItem) {
        this.containerItem = containerItem;
    }

    public KeyHolder(SequenceItem sequenceItem) {
        this.sequenceItem = sequenceItem;
    }
}
