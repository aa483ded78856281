/*
 * Two-value comparison and setter added to a readable value holder.
 */
package o;

public interface Slot<T> extends getActivityIconWithCache<T>, setOnShareTargetSelectedListener<T> {
   boolean matches(T first, T second);

   @Override
   T extraCallbackWithResult();

   void set(T value);
}
