/*
 * Kotlin-style function type taking nine arguments and returning R.
 */
package o;

import kotlin.Function;

public interface NonaFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> extends Function<R> {
    R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6, T7 p7, T8 p8, T9 p9);
}
