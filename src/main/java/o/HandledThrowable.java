/*
 * Stores the handled flag as an int, 1 for handled and 0 otherwise, updated through an
 * AtomicIntegerFieldUpdater. When callers race to mark the throwable handled, exactly one wins.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Holds a throwable together with a flag that can be switched to handled only once.
 */
public class HandledThrowable {
    private static final AtomicIntegerFieldUpdater handledUpdater;
    private volatile int _handled$volatile;

    public final Throwable cause;

    static {
        Class cls = HandledThrowable.class;
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(cls, "_handled" + "$volatile");
    }

    public HandledThrowable(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    /**
     * Default-argument bridge. When bit 2 of mask is set, handled becomes false and defaultValue
     * is ignored. For example, mask 2 gives false, while mask 0 passes defaultValue through.
     */
    public HandledThrowable(Throwable handledThrowable, boolean defaultValue, int mask, DefaultConstructorMarker marker) {
        this(handledThrowable, (mask & 2) != 0 ? false : defaultValue);
    }

    public final boolean isHandled() {
        return handledUpdater().get(this) == 1;
    }

    /**
     * Returns true only for the caller that moves the flag from 0 to 1. It returns false if the
     * throwable started as handled or another caller already won.
     */
    public final boolean tryHandle() {
        return handledUpdater().compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "[" + cause + "]";
    }

    private static final AtomicIntegerFieldUpdater handledUpdater() {
        return handledUpdater;
    }
}
