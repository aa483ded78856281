/*
 * Computes a value once, on the first getValue call, and caches it for every later call, even
 * across threads. A sentinel stored in a volatile field marks the value as not yet computed.
 * Callers check this sentinel without locking and then check it again under a lock, so the
 * initializer runs at most once per successful computation. Serialisation writes a plain holder
 * with the computed value, so serialising forces the computation.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

final class SynchronizedLazyInitValue<T> implements LazyInitValue<T>, Serializable {
    private Function0<? extends T> onActivityResized;
    private final Object ICustomTabsCallback;
    /**
     * Volatile, so a thread that reads a non-sentinel value without the lock also sees the fully
     * built object published by the initializing thread.
     */
    private volatile Object onActivityLayout;

    public SynchronizedLazyInitValue(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        // When the mask has bit 2 set, the lock argument is ignored and null is passed, so the
        // instance locks on itself.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public SynchronizedLazyInitValue(Function0<? extends T> initializer, Object lock) {
        Intrinsics.checkNotNullParameter(initializer, "");
        this.onActivityResized = initializer;
        this.onActivityLayout = UninitializedValue.extraCallbackWithResult;
        // A caller-supplied lock lets several lazy values share one monitor. With null, the
        // instance's own monitor is used.
        this.ICustomTabsCallback = lock == null ? this : lock;
    }

    @Override
    public T getValue() {
        Object result;
        Object current = this.onActivityLayout;
        if (current != UninitializedValue.extraCallbackWithResult) {
            return (T) current;
        }
        // Double-checked: only the first caller under the lock runs the initializer.
        synchronized (this.ICustomTabsCallback) {
            result = this.onActivityLayout;
            if (result == UninitializedValue.extraCallbackWithResult) {
                Function0<? extends T> initializer = this.onActivityResized;
                Intrinsics.checkNotNull(initializer);
                // If invoke throws, the field keeps the sentinel and the initializer is kept, so
                // the next getValue call tries again.
                result = initializer.invoke();
                this.onActivityLayout = result;
                // Dropping the initializer after success releases whatever it captured; the
                // sentinel check means it is never needed again.
                this.onActivityResized = null;
            }
        }
        return (T) result;
    }

    @Override
    public boolean isInitialized() {
        return this.onActivityLayout != UninitializedValue.extraCallbackWithResult;
    }

    @Override
    public String toString() {
        // Checks first so that printing never triggers the computation.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Serialises a holder that always reports itself initialized in place of this class, which
        // drops the lock and the initializer.
        return new setDropDownVerticalOffset<>(getValue());
    }
}
