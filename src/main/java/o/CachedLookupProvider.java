package o;

import java.util.Map;

public final class CachedLookupProvider implements ValueFactory<ClassRegistry.Entry> {
    private ValueProvider<Map<Class<?>, Boolean>> classCache;
    private ValueProvider<WidthSetting> widthProvider;

    @Override
    public Object get() {
        return create();
    }

    /**
     * Reads both providers on every call, so each call builds a new Entry.
     */
    public ClassRegistry.Entry create() {
        return create(this.classCache.get(), this.widthProvider.get());
    }

    public static ClassRegistry.Entry create(Map<Class<?>, Boolean> map, WidthSetting fir) {
        return new ClassRegistry.Entry(map, fir);
    }
}
