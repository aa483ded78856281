/*
 * A Kotlin Function of arity three, invoked with three typed arguments.
 */
package o;

import kotlin.Function;

/**
 * Three-argument function that returns R.
 */
public interface ThreeArgFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
