/*
 * Registry shell that pairs a MultiModelLoaderFactory, built from the caller's pool, with its own
 * ClassRegistry. The public constructor wraps the pool, and the private one stores both parts.
 */
package o;

import androidx.core.util.Pools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry
{
    private final MultiModelLoaderFactory handler;
    private final ClassRegistry registry;
    
    private ModelLoaderRegistry(final MultiModelLoaderFactory handler) {
        super();
        this.registry = new ClassRegistry();
        // Each stub gets its own registry.
        this.handler = handler;
    }
    
    public ModelLoaderRegistry(final Pools.Pool<List<Throwable>> pool) {
        // Each stub owns a fresh handler over the given pool.
        this(new MultiModelLoaderFactory(pool));
    }

    /**
     * Holds a HashMap from Class to entry, created empty with each registry.
     */
    static class ClassRegistry
    {
        /**
         * Class does not override equals, so keys match by identity.
         */
        private final Map<Class<?>, Object> entries = new HashMap<Class<?>, Object>();
    }
}
