/*
 * Serializes char arrays element by element through the kotlinx.serialization
 * PrimitiveArraySerializer base. Writing encodes each of the first n chars as a char element under
 * this serializer's descriptor. Reading appends each decoded char to a CharListBuilder, which the
 * base class then turns back into an array. The untyped overrides only cast their arguments and
 * delegate to typed helpers, and the private constructor leaves INSTANCE as the single shared
 * object.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArrayCodec extends PrimitiveArraySerializer {
    public static final CharArrayCodec INSTANCE = new CharArrayCodec();

    protected int charCount(char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "");
        return cArr.length;
    }

    protected CharListBuilder toCharBuilder(char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "");
        return new CharListBuilder(cArr);
    }

    protected char[] emptyChars() {
        return new char[0];
    }

    protected void readChar(CompositeDecoder decoder, int i, CharListBuilder builder, boolean flag) {
        Intrinsics.checkNotNullParameter(decoder, "");
        Intrinsics.checkNotNullParameter(builder, "");
        // The flag is not used; each decoded char is appended in arrival order, and the index i
        // only tells the decoder which element to read.
        builder.append(decoder.decodeCharElement(getDescriptor(), i));
    }

    protected void writeChars(CompositeEncoder encoder, char[] cArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(cArr, "");
        // Only the first i chars are written, so i must not exceed cArr.length or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeCharElement(getDescriptor(), i2, cArr[i2]);
        }
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object obj, int i) {
        writeChars(encoder, (char[]) obj, i);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int i, Object obj, boolean flag) {
        readChar(decoder, i, (CharListBuilder) obj, flag);
    }

    @Override
    public Object empty() {
        return emptyChars();
    }

    @Override
    public int collectionSize(Object obj) {
        return charCount((char[]) obj);
    }

    @Override
    public Object toBuilder(Object obj) {
        return toCharBuilder((char[]) obj);
    }

    private CharArrayCodec() {
        // The base class is built around the serializer that BuiltinSerializers returns for
        // CharCompanion.INSTANCE.
        super(BuiltinSerializers.serializer(CharCompanion.INSTANCE));
    }
}
