package o;

import kotlinx.coroutines.internal.ThreadLocalElement;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadLocalValues {

    /**
     * Creates a context value bound to the given thread-local.
     */
    public static final <T> ThreadContextElement<T> of(ThreadLocal<T> threadLocal, T value) {
        // The constructor takes the value first and the thread-local second, the reverse of this
        // method's order.
        return new ThreadLocalElement<>(value, threadLocal);
    }
}
