/*
 * Kotlin serializer for a single fixed instance. It encodes an empty structure, and decoding
 * returns the instance passed to the constructor. The descriptor is built lazily on first use,
 * from the given name and the annotations list, which starts empty.
 */
package o;

import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class updateAnchorPos<T> implements KSerializer<T> {
    private final T extraCallbackWithResult;
    private final LazyInitValue extraCallback;
    private List<? extends Annotation> onActivityLayout;

    public updateAnchorPos(final String str, T t) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(t, "");
        this.extraCallbackWithResult = t;
        this.onActivityLayout = AppCompatTextHelper1.emptyList();
        // The lambda captures the name and this serializer, so the descriptor sees the annotations
        // list as it stands when first requested.
        this.extraCallback = setPrompt.lazy(setPopupBackgroundResource.PUBLICATION, () -> onActivityResized(str, this));
    }

    @Override // o.ensureMenuView
    public getContentInsetLeft getDescriptor() {
        return (getContentInsetLeft) this.extraCallback.getValue();
    }

    private static final getContentInsetLeft onActivityResized(String str, updateAnchorPos serializer) {
        return getCurrentContentInsetRight.onActivityResized(str, (getCurrentContentInsetStart) getNavButtonView.onActivityResized.extraCallback, new getContentInsetLeft[0], builder -> extraCallbackWithResult(serializer, builder));
    }

    private static final Unit extraCallbackWithResult(updateAnchorPos serializer, getCollapseIcon builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        builder.extraCallbackWithResult(serializer.onActivityLayout);
        return Unit.INSTANCE;
    }

    @Override // o.ensureMenuView
    public void serialize(getTitleMarginEnd encoder, T t) {
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(t, "");
        // Writes no elements: a structure is opened and closed immediately.
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }

    @Override // o.ensureMenuView
    public T deserialize(getTitleMarginStart decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        getContentInsetLeft descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // In non-sequential mode, the only acceptable index is -1 (decoding done). Any element
        // index means the input holds fields this empty structure does not have.
        if (!structure.decodeSequentially()) {
            int decodeElementIndex = structure.decodeElementIndex(getDescriptor());
            if (decodeElementIndex != -1) {
                throw new SerializationException("Unexpected index " + decodeElementIndex);
            }
        }
        Unit unit = Unit.INSTANCE;
        structure.endStructure(descriptor);
        // The decoded data is discarded, and the same instance is returned every time.
        return this.extraCallbackWithResult;
    }
}
