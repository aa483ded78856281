package o;

/**
 * Callback with one value slot and a compare-two-values check.
 */
public interface getIndex<R> {
   void extraCallback(Object value);

   isHorizontallyScrollable onActivityResized();

   boolean extraCallbackWithResult(Object first, Object second);
}
