package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for a context element bound to one fixed key. Every context operation is handed to the
 * default implementations in the nested helper, so a subclass only supplies the key and its own
 * data.
 */
public abstract class AbstractElement implements isHorizontallyScrollable.extraCallbackWithResult {
    private final isHorizontallyScrollable.extraCallback<?> key;

    @Override // o.isHorizontallyScrollable
    public <R> R fold(R initial, superSetSelectedChildViewEnabled<? super R, ? super isHorizontallyScrollable.extraCallbackWithResult, ? extends R> operation) {
        return isHorizontallyScrollable.extraCallbackWithResult.extraCallbackWithResult_2.fold(this, initial, operation);
    }

    @Override // o.isHorizontallyScrollable
    public <E extends isHorizontallyScrollable.extraCallbackWithResult> E get(isHorizontallyScrollable.extraCallback<E> key) {
        return isHorizontallyScrollable.extraCallbackWithResult.extraCallbackWithResult_2.get(this, key);
    }

    @Override // o.isHorizontallyScrollable
    public isHorizontallyScrollable minusKey(isHorizontallyScrollable.extraCallback<?> key) {
        return isHorizontallyScrollable.extraCallbackWithResult.extraCallbackWithResult_2.minusKey(this, key);
    }

    @Override // o.isHorizontallyScrollable
    public isHorizontallyScrollable plus(isHorizontallyScrollable context) {
        return isHorizontallyScrollable.extraCallbackWithResult.extraCallbackWithResult_2.plus(this, context);
    }

    public AbstractElement(isHorizontallyScrollable.extraCallback<?> key) {
        // The key is checked for null before it is stored, and it cannot change after
        // construction.
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override // o.isHorizontallyScrollable.extraCallbackWithResult
    public isHorizontallyScrollable.extraCallback<?> getKey() {
        return this.key;
    }
}
