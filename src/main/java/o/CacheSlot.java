/*
 * A value cached behind a SoftReference: the garbage collector may clear it under memory pressure,
 * and the next getOrSet then runs the factory again.
 */
package o;

import java.lang.ref.SoftReference;
import kotlin.jvm.functions.Function0;

/**
 * A softly held cache entry: getOrSet returns the held value, or makes and keeps a new one.
 */
public final class CacheSlot<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);

    /**
     * Synchronized, so one slot never runs its factory twice at the same time.
     */
    public final synchronized T getOrSet(Function0<? extends T> factory) {
        T value = this.reference.get();
        if (value != null) {
            return value;
        }
        T created = factory.invoke();
        this.reference = new SoftReference<>(created);
        return created;
    }
}
