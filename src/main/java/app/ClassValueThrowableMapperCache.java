package app;

/**
 * Caches, per throwable class, the mapping function created for it.
 */
final class ClassValueThrowableMapperCache extends ThrowableMapperCache {

    public static final ClassValueThrowableMapperCache INSTANCE = new ClassValueThrowableMapperCache();

    // Store results in cache
    private static final ClassValue<UnaryFunction<Throwable, Throwable>> cache = new ClassValue<UnaryFunction<Throwable, Throwable>>() {
        @Override
        protected UnaryFunction<Throwable, Throwable> computeValue(Class<?> type) {
            RuntimeChecks.checkNotNull(type, "");
            return ThrowableMappers.createMapper(type);
        }
    };

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private ClassValueThrowableMapperCache() {
    }

    @Override
    public UnaryFunction<Throwable, Throwable> getMapper(Class<? extends Throwable> type) {
        return cache.get(type);
    }
}
