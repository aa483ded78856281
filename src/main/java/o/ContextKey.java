/*
 * Defines a coroutine context key that is a subkey of a base key. tryCast$kotlin_stdlib converts
 * an element through the function given at construction, and isSubKey$kotlin_stdlib tells whether
 * a key is this one or the root of its base chain.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    private final Function1<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.Key<?> topmostKey;

    public ContextKey(CoroutineContext.Key<B> key, Function1<? super CoroutineContext.Element, ? extends E> function1) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(function1, "");
        this.safeCast = (Function1<CoroutineContext.Element, E>) function1;
        // If the base key is itself a ContextKey, its stored root is copied, so a chain of subkeys
        // all record the first non-ContextKey key rather than an intermediate one.
        this.topmostKey = key instanceof ContextKey ? ((ContextKey) key).topmostKey : key;
    }

    public final E tryCast$kotlin_stdlib(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "");
        return this.safeCast.invoke(element);
    }

    public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Only this key or that root matches, so an intermediate ContextKey in the chain does not
        // count.
        return key == this || this.topmostKey == key;
    }
}
