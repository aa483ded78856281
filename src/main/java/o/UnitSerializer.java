/*
 * Singleton kotlinx serializer for Unit that forwards encoding, decoding and the descriptor to an
 * ObjectSerializer named kotlin.Unit.
 */
package o;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    private final ObjectSerializer<Unit> delegate = new ObjectSerializer<>("kotlin.Unit", Unit.INSTANCE);

    private UnitSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The delegate still runs against the decoder, but its result is dropped and Unit.INSTANCE
        // is returned.
        decodeUnit(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any value that is not a Unit fails the cast with ClassCastException.
        encodeUnit(encoder, (Unit) obj);
    }

    public void encodeUnit(Encoder encoder, Unit unit) {
        // Both arguments are checked for null before the delegate is called.
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(unit, "");
        delegate.serialize(encoder, unit);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    public void decodeUnit(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        delegate.deserialize(decoder);
    }
}
