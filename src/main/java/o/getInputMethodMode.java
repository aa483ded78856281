package o;

/**
 * Adds two flag checks to the inherited contract.
 */
public interface getInputMethodMode<V> extends getMaxAvailableHeight<V> {
   boolean isLateinit();

   boolean isConst();

   public interface extraCallbackWithResult<V> extends getAnchorView<V> {
   }
}
