/*
 * Holds the parts a ModelLoaderRegistry is built from: a pool of throwable lists, a callback, and
 * a pending list and seen set that are new for each instance. The public constructor supplies the
 * class-wide DefaultCallback and defers to the package-private one, which accepts any callback.
 */
package o;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiModelLoaderFactory
{
    private static final DefaultCallback defaultCallback;
    /**
     * A ModelLoader with no behaviour, held as one class-wide instance of EmptyExtraData.
     */
    private static final ModelLoader<Object, Object> emptyExtraData;
    /**
     * The ArrayList keeps insertion order and duplicates, while seen below rejects duplicates by
     * equals.
     */
    private final List<Object> pending;
    private final Pools.Pool<List<Throwable>> pool;
    private final DefaultCallback callback;
    private final Set<Object> seen;
    
    /**
     * pending and seen are new for each handler. pool and callback are stored as given, with no
     * null check.
     */
    MultiModelLoaderFactory(final Pools.Pool<List<Throwable>> pool, final DefaultCallback callback) {
        super();
        this.pending = new ArrayList<Object>();
        this.seen = new HashSet<Object>();
        this.pool = pool;
        this.callback = callback;
    }
    
    public MultiModelLoaderFactory(final Pools.Pool<List<Throwable>> pool) {
        // Every handler built here shares the one static DefaultCallback.
        this(pool, MultiModelLoaderFactory.defaultCallback);
    }
    
    static {
        // Created once when the class loads and shared across instances.
        defaultCallback = new DefaultCallback();
        emptyExtraData = new EmptyExtraData();
    }
    
    static class DefaultCallback
    {
    }
    
    static class EmptyExtraData implements ModelLoader<Object, Object>
    {
    }
}
