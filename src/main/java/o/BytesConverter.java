/*
 * Serializes byte arrays one element at a time for kotlinx.serialization, using the byte element
 * converter. The Object-typed overrides cast their arguments and forward to the typed byte[]
 * helpers. Decoding starts from emptyArray or from toBuilder, and readElement appends one decoded
 * byte per index into a GrowableByteArray. Encoding writes the first size bytes, each at its own
 * index against the same descriptor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BytesConverter extends PrimitiveArrayConverter {
    /**
     * The converter keeps no per-use state, so one shared INSTANCE serves every caller.
     */
    public static final BytesConverter INSTANCE = new BytesConverter();

    private BytesConverter() {
        super(BuiltinConverters.byteConverter(ByteCompanion.INSTANCE));
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object array, int size) {
        writeContent(encoder, (byte[]) array, size);
    }

    @Override
    public Object emptyValue() {
        return emptyArray();
    }

    @Override
    public Object toBuilder(Object array) {
        return toBuilder((byte[]) array);
    }

    @Override
    public int collectionSize(Object array) {
        return collectionSize((byte[]) array);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (GrowableByteArray) builder, checkIndex);
    }

    protected int collectionSize(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "");
        return bArr.length;
    }

    /**
     * Wraps the array in the GrowableByteArray that readElement later appends into.
     */
    protected GrowableByteArray toBuilder(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "");
        return new GrowableByteArray(bArr);
    }

    protected byte[] emptyArray() {
        return new byte[0];
    }

    /**
     * Each decoded byte is appended to the end of the builder rather than stored at index i, so
     * elements are expected to arrive in index order.
     */
    protected void readElement(CompositeDecoder decoder, int i, GrowableByteArray builder, boolean z) {
        Intrinsics.checkNotNullParameter(decoder, "");
        Intrinsics.checkNotNullParameter(builder, "");
        builder.append(decoder.decodeByteElement(getDescriptor(), i));
    }

    /**
     * Writes indices 0 through i-1, so i must not exceed the array length or the loop throws
     * ArrayIndexOutOfBoundsException; for example, size 3 writes bArr[0], bArr[1] and bArr[2].
     */
    protected void writeContent(CompositeEncoder encoder, byte[] bArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(bArr, "");
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeByteElement(getDescriptor(), i2, bArr[i2]);
        }
    }
}
