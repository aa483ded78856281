/*
 * Looks up a Throwable-to-Throwable mapping function for each exception class. The function is
 * built once per class by ThrowableMappers.createMapper and held in a ClassValue.
 */
package app;

import kotlin.jvm.functions.Function1;

/**
 * Caches, per throwable class, the mapping function created for it.
 */
final class ClassValueThrowableMapperCache extends ThrowableMapperCache {

    public static final ClassValueThrowableMapperCache INSTANCE = new ClassValueThrowableMapperCache();

    // Store results in cache
    private static final ClassValue<Function1<Throwable, Throwable>> cache = new ClassValue<Function1<Throwable, Throwable>>() {
        @Override
        protected Function1<Throwable, Throwable> computeValue(Class<?> type) {
            RuntimeChecks.checkNotNull(type, "");
            return ThrowableMappers.createMapper(type);
        }
    };

    private ClassValueThrowableMapperCache() {
    }

    @Override
    public Function1<Throwable, Throwable> getMapper(Class<? extends Throwable> type) {
        // ClassValue runs computeValue on the first get for a class and returns the stored
        // function after that. If threads race, only one computed value is kept.
        return cache.get(type);
    }
}
