package o;

import kotlin.Function;

/** A function that takes 8 arguments. */
public interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {

    /**
     * Invokes the function on the given arguments.
     *
     * @param p1 parameter 1
     * @param p2 parameter 2
     * @param p3 parameter 3
     * @param p4 parameter 4
     * @param p5 parameter 5
     * @param p6 parameter 6
     * @param p7 parameter 7
     * @param p8 parameter 8
     * @return result
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
}
