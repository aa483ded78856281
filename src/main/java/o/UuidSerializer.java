/*
 * Stateless singleton that writes a Uuid as its string form and reads it back by parsing,
 * describing itself as a primitive STRING kind named kotlin.uuid.Uuid.
 */
package o;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlin.uuid.Uuid;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UuidSerializer implements KSerializer {

    public static final UuidSerializer INSTANCE = new UuidSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING.INSTANCE);

    private UuidSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast makes any non-Uuid value fail here with ClassCastException before encodeUuid
        // runs.
        encodeUuid(encoder, (Uuid) value);
    }

    public void encodeUuid(Encoder encoder, Uuid value) {
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(value, "");
        encoder.encodeString(value.toString());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decodeUuid(decoder);
    }

    public Uuid decodeUuid(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        // The decoded text must be in a form Uuid.parse accepts, such as what toString writes, or
        // parsing throws.
        return Uuid.Companion.parse(decoder.decodeString());
    }
}
