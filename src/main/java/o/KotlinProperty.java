/*
 * Extends KCallable with lateinit and const checks and nests a KFunction subtype named
 * extraCallbackWithResult.
 */
package o;

import kotlin.reflect.KFunction;
import kotlin.reflect.KCallable;

/**
 * Adds two flag checks to the inherited contract.
 */
public interface KotlinProperty<V> extends KCallable<V> {
   boolean isLateinit();

   boolean isConst();

   public interface extraCallbackWithResult<V> extends KFunction<V> {
   }
}
