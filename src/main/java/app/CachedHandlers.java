/*
 * Resolves TypeHandlers for type keys through four memoizing caches built when the class loads.
 * The four cases are a bare key, a bare key wrapped for its parent, a key with a type-argument
 * list, and that list form wrapped for its parent. A bare key is looked up with Handlers.find, and
 * FallbackHandler is used only when TypeChecks says the key needs one. The list forms first
 * resolve handlers for the arguments, then ask Handlers.findParameterized, passing a lambda that
 * yields the first argument's classifier. The public create and createWithList choose which cache
 * to consult from the withParent flag.
 */
package app;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachedHandlers {
    /**
     * Returns null when no handler is registered and the key does not call for a fallback.
     */
    private static final TypeHandler resolveView(TypeKey key) {
        Intrinsics.checkNotNullParameter(key, "");
        TypeHandler handler = Handlers.find(key);
        if (handler == null) {
            if (TypeChecks.needsFallback(key)) {
                handler = new FallbackHandler<>(key);
            }
        }
        return handler;
    }

    /**
     * Uses the same lookup as resolveView, then wraps a non-null result with ParentHandlers.of; a
     * null result stays null rather than being wrapped.
     */
    private static final TypeHandler resolveViewOrParent(TypeKey key) {
        Intrinsics.checkNotNullParameter(key, "");
        TypeHandler handler = Handlers.find(key);
        if (handler == null) {
            if (TypeChecks.needsFallback(key)) {
                handler = new FallbackHandler<>(key);
            }
        }
        if (handler != null) {
            return ParentHandlers.of(handler);
        }
        return null;
    }

    private static final TypeHandler resolveWithList(TypeKey key, List<? extends TypeArgument> list) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(list, "");
        // Handlers are resolved for the argument list against an empty registry; a null result
        // fails the check that follows.
        List handlers = Handlers.findAll(Registries.empty(), list, true);
        Intrinsics.checkNotNull(handlers);
        // The classifier lambda is passed unevaluated; if it is invoked with an empty list,
        // list.get(0) throws IndexOutOfBoundsException.
        return Handlers.findParameterized(key, handlers, () -> firstClassifier(list));
    }

    private static final Classifier firstClassifier(List list) {
        return ((TypeArgument) list.get(0)).getClassifier();
    }

    private static final TypeHandler resolveWithListAndParent(TypeKey key, List<? extends TypeArgument> list) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(list, "");
        List handlers = Handlers.findAll(Registries.empty(), list, true);
        Intrinsics.checkNotNull(handlers);
        // Same resolution as resolveWithList, with a null result passed through unwrapped.
        TypeHandler handler = Handlers.findParameterized(key, handlers, () -> firstClassifierForParent(list));
        if (handler != null) {
            return ParentHandlers.of(handler);
        }
        return null;
    }

    private static final Classifier firstClassifierForParent(List list) {
        return ((TypeArgument) list.get(0)).getClassifier();
    }

    /**
     * With withParent set the parent-wrapping cache answers; otherwise the plain cache answers,
     * and either may yield null.
     */
    public static final TypeHandler<Object> create(TypeKey<Object> key, boolean withParent) {
        Intrinsics.checkNotNullParameter(key, "");
        if (withParent) {
            return singleViewWithParentFn.get(key);
        }
        TypeHandler handler = singleViewFn.get(key);
        if (handler != null) {
            return handler;
        }
        return null;
    }

    public static final Object createWithList(TypeKey<Object> key, List<? extends TypeArgument> list, boolean withParent) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(list, "");
        return withParent ? listWithParentFn.get(key, list) : listFn.get(key, list);
    }

    /**
     * The caches are keyed by the type key, plus the argument list for the list caches, so each
     * resolution runs once per key and is then reused.
     */
    private static final SingleCache<Object> singleViewWithParentFn = Caches.single(key -> resolveViewOrParent(key));
    private static final ListCache<Object> listWithParentFn = Caches.withList((key, list) -> resolveWithListAndParent(key, list));
    private static final SingleCache<? extends Object> singleViewFn = Caches.single(key -> resolveView(key));
    private static final ListCache<? extends Object> listFn = Caches.withList((key, list) -> resolveWithList(key, list));
}
