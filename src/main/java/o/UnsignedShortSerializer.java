/*
 * kotlinx serializer for kotlin.UShort that stores the value as an inline short. The descriptor
 * wraps the built-in Short serializer under the name kotlin.UShort. The generic serialize and
 * deserialize methods box and unbox UShortValue around the short-typed methods.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsignedShortSerializer implements KSerializer {
    private static final TypeDescriptor descriptor = InlineDescriptors.inlinePrimitive("kotlin.UShort",BuiltinSerializers.serializer(ShortCompanion.INSTANCE));
    public static final UnsignedShortSerializer INSTANCE = new UnsignedShortSerializer();

    private UnsignedShortSerializer() {
    }

    @Override 
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public short deserializeShort(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "");
        // Decodes through decodeInline with this descriptor, then decodeShort, and passes the raw
        // short through UShortValue.constructor_impl.
        return UShortValue.constructor_impl(decoder.decodeInline(getDescriptor()).decodeShort());
    }

    public void serializeShort(Encoder encoder, short value) {
        NullChecks.checkNotNullParameter(encoder, "");
        // Mirrors decoding: encodeInline with the same descriptor, then the short is written
        // unchanged.
        encoder.encodeInline(getDescriptor()).encodeShort(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UShortValue.box_impl(deserializeShort(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // obj must be a UShortValue, or the cast throws ClassCastException.
        serializeShort(encoder, ((UShortValue)obj).unbox_impl());
    }
}
