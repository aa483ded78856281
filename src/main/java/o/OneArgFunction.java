package o;

import kotlin.Function;

/**
 * A single-argument function type, used here for the country-taking pin input callback.
 */
public interface OneArgFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
