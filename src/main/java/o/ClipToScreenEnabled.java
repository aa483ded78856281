/*
 * Interface over a parent contract, with a nested callback whose result type is Unit.
 */
package o;

import kotlin.Unit;

public interface ClipToScreenEnabled<V> extends ParentContract<V> {
   public interface Callback<V> extends CallbackContract<Unit> {
   }
}
