/*
 * Wraps a SyncList and locks on the cache object around each size and indexed read, so both calls
 * share one monitor.
 */
package o;

import util.reflect.SyncList;

public final class SyncCache<T> {
    private final SyncList<T> values = new SyncList<>();

    public int size() {
        int size;
        synchronized (this) {
            size = this.values.AuthMode();
        }
        return size;
    }

    public T get(int i) {
        T value;
        synchronized (this) {
            value = this.values.AuthMode(i);
        }
        return value;
    }
}
