/*
 * Implements the iterator base as a registry of serializers keyed by removePromptView type tokens,
 * built from five caller-supplied maps plus a flag. extraCallback resolves a serializer for a
 * value by its runtime class under a base type, and onActivityResized(type, name) resolves one by
 * a name under a base type. Both try a registered entry first, then fall back to a per-type
 * one-argument factory, and return null if neither applies. ICustomTabsCallback(type, list) asks a
 * per-type provider to build a serializer from a list. onActivityResized(forward) replays the
 * entries of singles, extraCallback, resultFns and namedFns into a forward visitor, in that order.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class eldest extends iterator {

    /**
     * Base type to (concrete subtype to serializer); extraCallback(type, value) reads it by the
     * value's runtime class, and onActivityResized(forward) replays it pair by pair.
     */
    public final Map<removePromptView<?>, Map<removePromptView<?>, KSerializer<?>>> extraCallback;

    /**
     * Per-type providers; each must be a descendingIterator.onActivityLayout or
     * descendingIterator.ICustomTabsCallback, or onActivityResized(forward) throws
     * NoWhenBranchMatchedException when it reaches that entry.
     */
    private final Map<removePromptView<?>, descendingIterator> singles;

    /**
     * Fallback per base type, called with the value itself when no subtype serializer is
     * registered for its class.
     */
    private final Map<removePromptView<?>, Function1<?, ensureNavButtonView<?>>> resultFns;

    /**
     * Base type to (name to serializer), read by onActivityResized(type, name).
     */
    private final Map<removePromptView<?>, Map<String, KSerializer<?>>> nestedNamed;

    /**
     * Fallback per base type, called with the name when no serializer is registered under that
     * name.
     */
    private final Map<removePromptView<?>, Function1<String, ensureContentInsets<?>>> namedFns;

    private final boolean flag;

    /**
     * Reports the flag passed to the constructor, unchanged.
     */
    @Override
    public boolean ICustomTabsCallback() {
        return flag;
    }

    public eldest(final Map<removePromptView<?>, ? extends descendingIterator> singles,
            final Map<removePromptView<?>, ? extends Map<removePromptView<?>,
                    ? extends KSerializer<?>>> nested,
            final Map<removePromptView<?>, ? extends Function1<?,
                    ? extends ensureNavButtonView<?>>> resultFns,
            final Map<removePromptView<?>, ? extends Map<String, ? extends KSerializer<?>>>
                    nestedNamed,
            final Map<removePromptView<?>, ? extends Function1<? super String,
                    ? extends ensureContentInsets<?>>> namedFns,
            final boolean flag) {
        super(null);
        Intrinsics.checkNotNullParameter(singles, "");
        Intrinsics.checkNotNullParameter(nested, "");
        Intrinsics.checkNotNullParameter(resultFns, "");
        Intrinsics.checkNotNullParameter(nestedNamed, "");
        Intrinsics.checkNotNullParameter(namedFns, "");
        // The casts only narrow the wildcard generics; the caller's maps are stored by reference,
        // not copied.
        this.singles = (Map<removePromptView<?>, descendingIterator>) singles;
        this.extraCallback =
                (Map<removePromptView<?>, Map<removePromptView<?>, KSerializer<?>>>) (Map) nested;
        this.resultFns =
                (Map<removePromptView<?>, Function1<?, ensureNavButtonView<?>>>) (Map) resultFns;
        this.nestedNamed = (Map<removePromptView<?>, Map<String, KSerializer<?>>>) (Map) nestedNamed;
        this.namedFns =
                (Map<removePromptView<?>, Function1<String, ensureContentInsets<?>>>) (Map) namedFns;
        this.flag = flag;
    }

    @Override
    public <T> ensureNavButtonView<T> extraCallback(removePromptView<? super T> type,
            T value) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(value, "");
        // A value that is not an instance of the base type gets null at once, so neither the map
        // nor the factory is consulted.
        if (!type.isInstance(value)) {
            return null;
        }
        // The inner key is the Kotlin class of the value's runtime class, so for base type Shape
        // and a Circle value the entry for Circle under Shape is used; a superclass of Circle
        // registered there would not match.
        Map<removePromptView<?>, KSerializer<?>> map = this.extraCallback.get(type);
        KSerializer registered =
                map != null ? map.get(getBaselineAlignedChildIndex.getOrCreateKotlinClass(
                        value.getClass())) : null;
        // A registered serializer that is not an ensureNavButtonView counts as absent, and the
        // factory is tried instead.
        ensureNavButtonView<?> match =
                registered instanceof ensureNavButtonView ? (ensureNavButtonView) registered
                        : null;
        if (match != null) {
            return (ensureNavButtonView<T>) match;
        }
        Object factory = this.resultFns.get(type);
        // Anything stored that is not a one-argument function is ignored, which leads to a null
        // result.
        if (!TypeIntrinsics.isFunctionOfArity(factory, 1)) {
            factory = null;
        }
        Function1<Object, ensureNavButtonView<?>> function =
                (Function1<Object, ensureNavButtonView<?>>) factory;
        if (function != null) {
            return (ensureNavButtonView<T>) function.invoke(value);
        }
        return null;
    }

    @Override
    public <T> ensureContentInsets<T> onActivityResized(removePromptView<? super T> type,
            final String name) {
        Intrinsics.checkNotNullParameter(type, "");
        // The name is not null-checked; it is passed as given to both the map lookup and the
        // factory.
        Map<String, KSerializer<?>> map = this.nestedNamed.get(type);
        KSerializer<?> registered = map != null ? map.get(name) : null;
        // Because registered is already typed KSerializer, this test only filters out null.
        Object match = registered instanceof KSerializer ?
                (KSerializer<T>) registered
                : null;
        if (match != null) {
            return (ensureContentInsets<T>) match;
        }
        // The factory receives the name, so an unregistered name can still produce a serializer
        // here.
        Object factory = this.namedFns.get(type);
        if (!TypeIntrinsics.isFunctionOfArity(factory, 1)) {
            factory = null;
        }
        Function1<String, ensureContentInsets<?>> function =
                (Function1<String, ensureContentInsets<?>>) factory;
        if (function != null) {
            return (ensureContentInsets<T>) function.invoke(name);
        }
        return null;
    }

    @Override
    public <T> KSerializer<T> ICustomTabsCallback(removePromptView<T> type,
            List<? extends KSerializer<?>> list) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(list, "");
        // No factory fallback exists for this lookup: a missing provider yields null, and the list
        // is handed to the provider to build the result.
        final descendingIterator provider = this.singles.get(type);
        KSerializer found = provider != null ?
                provider.extraCallback(list) : null;
        // As above, the instanceof test only turns a null result into null.
        KSerializer result = found instanceof KSerializer ? found :
                null;
        return (KSerializer<T>) result;
    }

    @Override
    public void onActivityResized(
            final forward forward) {
        Intrinsics.checkNotNullParameter(forward, "");
        // A null key or instance makes Intrinsics.checkNotNull throw partway through, after
        // earlier entries have already been forwarded to the visitor.
        for (final Map.Entry<removePromptView<?>, descendingIterator> entry :
                this.singles.entrySet()) {
            removePromptView type = entry.getKey();
            descendingIterator provider = entry.getValue();
            // A provider holding a ready instance is forwarded through onActivityResized, while
            // one of the other kind passes whatever its extraCallbackWithResult returns to
            // forward.extraCallbackWithResult.
            if (provider instanceof descendingIterator.onActivityLayout) {
                Intrinsics.checkNotNull(type, "");
                KSerializer instance =
                        ((descendingIterator.onActivityLayout) provider).extraCallbackWithResult();
                Intrinsics.checkNotNull(instance, "");
                forward.onActivityResized(type, instance);
            } else if (provider instanceof descendingIterator.ICustomTabsCallback) {
                forward.extraCallbackWithResult(type,
                        ((descendingIterator.ICustomTabsCallback) provider).
                                extraCallbackWithResult());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        for (Map.Entry<removePromptView<?>, Map<removePromptView<?>, KSerializer<?>>> entry :
                this.extraCallback.entrySet()) {
            removePromptView baseType = entry.getKey();
            // Each subtype pair is forwarded together with its base type, so the visitor sees one
            // call per (base, subtype) pair.
            for (Map.Entry<removePromptView<?>, KSerializer<?>> inner :
                    entry.getValue().entrySet()) {
                removePromptView subType = inner.getKey();
                KSerializer instance = inner.getValue();
                Intrinsics.checkNotNull(baseType, "");
                Intrinsics.checkNotNull(subType, "");
                Intrinsics.checkNotNull(instance, "");
                forward.extraCallback(baseType, subType, instance);
            }
        }
        for (Map.Entry<removePromptView<?>, Function1<?, ensureNavButtonView<?>>> entry :
                this.resultFns.entrySet()) {
            removePromptView type = entry.getKey();
            Function1<?, ensureNavButtonView<?>> function =
                    entry.getValue();
            Intrinsics.checkNotNull(type, "");
            Intrinsics.checkNotNull(function, "");
            // beforeCheckcastToFunctionOfArity verifies the value is a one-argument function
            // before the raw cast and throws if it is not.
            forward.extraCallback(type,
                    (Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 1));
        }
        for (Map.Entry<removePromptView<?>, Function1<String, ensureContentInsets<?>>> entry :
                this.namedFns.entrySet()) {
            removePromptView type = entry.getKey();
            Function1<String, ensureContentInsets<?>> function =
                    entry.getValue();
            Intrinsics.checkNotNull(type, "");
            Intrinsics.checkNotNull(function, "");
            // Named factories are forwarded through a separate visitor method from the value
            // factories above.
            forward.onActivityLayout(type, (Function1)
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 1));
        }
    }

}
