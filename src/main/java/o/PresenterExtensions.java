/*
 * Each require overload asks the AdapterRegistry for an adapter, by name for reading or by
 * instance for writing, and never returns null. A missing adapter is reported through
 * RegistryErrors with the registry's base type. The throw that follows ends the branch even if
 * that report returns.
 */
package o;

import kotlin.KotlinNothingValueException;

/**
 * Variants of require methods for AdapterRegistry.
 */
public final class PresenterExtensions {

    public static <T> ReadAdapter<T> require(
            AdapterRegistry<T> registry,
            InputSource clazz,
            String name) {
        NullChecks.checkNotNullParameter(registry, "");
        NullChecks.checkNotNullParameter(clazz, "");
        var adapter = registry.findReader(clazz, name);
        if (adapter == null) {
            var types = registry.baseType();
            RegistryErrors.failUnknownName(name, types);
            throw new KotlinNothingValueException();
        }
        return adapter;
    }

    public static <T> WriteAdapter<T> require(
            AdapterRegistry<T> registry,
            OutputTarget clazz,
            T instance) {
        NullChecks.checkNotNullParameter(registry, "");
        NullChecks.checkNotNullParameter(clazz, "");
        NullChecks.checkNotNullParameter(instance, "");
        var adapter = registry.findWriter(clazz, instance);
        if (adapter == null) {
            // The reported class is that of the runtime value, not of T, so errors name the
            // concrete subtype.
            var callee = ReflectionSupport.getOrCreateKotlinClass(instance.getClass());
            var types = registry.baseType();
            RegistryErrors.failUnknownType(callee, types);
            throw new KotlinNothingValueException();
        }
        return adapter;
    }

}
