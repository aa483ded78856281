/*
 * Builds object pools that recycle cleared ArrayList instances. FactoryPool wraps an androidx
 * Pools.Pool: acquire takes a pooled object or makes a new one from a Factory, and release marks
 * Poolable objects recycled, runs the Resetter, then offers the object back. createListPool pairs
 * a SynchronizedPool with an ArrayList factory and a clearing resetter.
 */
package o;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class ListPools {

    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        public void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    static final class FactoryPool<T> implements Pools.Pool<T> {
        private final Factory<T> factory;
        private final Pools.Pool<T> pool;
        private final Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * An empty inner pool returns null, so a fresh object is created; the log line is written
         * only when the tag is enabled at verbose level 2.
         */
        public T acquire() {
            Object acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + acquire.getClass());
                }
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getPoolHelper().setRecycled(false);
            }
            return (T) acquire;
        }

        /**
         * The resetter runs before the inner pool decides, so a list dropped because the pool is
         * full is still cleared; the return is false in that case.
         */
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolHelper().setRecycled(true);
            }
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    public interface Poolable {
        RecycleTracker getPoolHelper();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T> Pools.Pool<List<T>> createListPool() {
        // Uses a capacity of 20; a 21st release while 20 lists are pooled returns false and the
        // list is discarded.
        return createListPool(20);
    }

    public static <T> Pools.Pool<List<T>> createListPool(int i) {
        return createPool(new Pools.SynchronizedPool(i), new Factory<List<T>>() {
            public List<T> newList() {
                return new ArrayList();
            }

            public List<T> create() {
                return newList();
            }
        }, new Resetter<List<T>>() {
            public void clear(List<T> list) {
                list.clear();
            }

            public void reset(List<T> list) {
                clear(list);
            }
        });
    }

    private static <T> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool(pool, factory, resetter);
    }
}
