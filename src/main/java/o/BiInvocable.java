package o;

import kotlin.Function;

/**
 * Implemented by a callable class with two arguments
 */
public interface BiInvocable<P1, P2, R> extends Function<R> {

    /**
     * Two-argument call. The result type R is shared with Function.
     */
    R invoke(P1 p1, P2 p2);
}
