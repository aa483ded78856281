/*
 * Each returned ThreadLocal starts empty and gives null on every thread until a value is set.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

public final class CommonThreadLocal {
    /**
     * Every call returns a new ThreadLocal; the symbol argument does not affect the result.
     */
    public static final <T> ThreadLocal<T> extraCallback(Symbol symbol) {
        return new ThreadLocal<>();
    }
}
