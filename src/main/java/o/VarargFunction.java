/*
 * A Kotlin Function invoked with any number of untyped arguments, returning R.
 */
package o;

import kotlin.Function;

public interface VarargFunction<R> extends Function<R> {
  R invoke(Object... args);
}
