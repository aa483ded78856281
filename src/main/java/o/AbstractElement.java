/*
 * Coroutine-context element that stores only its key and forwards fold, get, minusKey and plus to
 * the interface's default implementations. Subclasses therefore behave like any single element
 * keyed by the value given to the constructor.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    @Override // o.isHorizontallyScrollable
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The default implementation applies operation once, to initial and this element.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override // o.isHorizontallyScrollable
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // o.isHorizontallyScrollable
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // o.isHorizontallyScrollable
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public AbstractElement(CoroutineContext.Key<?> key) {
        // A null key fails here before the field is set.
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override // o.isHorizontallyScrollable.extraCallbackWithResult
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }
}
