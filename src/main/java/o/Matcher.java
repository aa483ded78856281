/*
 * Declares a predicate on F and a split into Unit continuations.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class Matcher<F> {
    public abstract boolean accepts(F f);

    public abstract Continuation<Unit>[] splitAll(F f);
}
