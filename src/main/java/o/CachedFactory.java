/*
 * Keeps one TypeHandler per Java class, built lazily by the supplied factory. get maps the given
 * type to its Java class, fetches that class's slot from the class-keyed cache, and returns the
 * slot's stored value if present; otherwise the slot's getOrSet runs the factory and stores the
 * result wrapped in a CachedValue. Because the key is the Java class, any two types with the same
 * Java class share one handler.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class CachedFactory<T> implements HandlerCache<T> {
    private final Function1<removePromptView<?>, TypeHandler<T>> factory;
    private final CacheSlotClassValue<CachedValue<T>> cache;

    public CachedFactory(Function1<? super removePromptView<?>, ? extends TypeHandler<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        // The unchecked cast only narrows the declared variance so the factory can be stored and
        // called with the exact types that get uses.
        this.factory = (Function1<removePromptView<?>, TypeHandler<T>>) (Function1) factory;
        this.cache = new CacheSlotClassValue<>();
    }

    public final Function1<removePromptView<?>, TypeHandler<T>> getFactory() {
        return this.factory;
    }

    @Override
    public TypeHandler<T> get(final removePromptView<Object> type) {
        Intrinsics.checkNotNullParameter(type, "");
        Object obj = this.cache.get(forceDrawableStateChange.getJavaClass(type));
        Intrinsics.checkNotNullExpressionValue(obj, "");
        CacheSlot slot = (CacheSlot) obj;
        Object cached = slot.reference.get();
        // Create and store the entry only when the slot holds none yet.
        return ((CachedValue) (cached == null
                ? slot.getOrSet((fixDrawable) new fixDrawable<T>() {
            @Override
            public final T invoke() {
                return (T) new CachedValue<>((TypeHandler) CachedFactory.this.getFactory().invoke(type));
            }
        }) : cached)).value;
    }
}
