/*
 * Callback that is given an ordered selection when the selection changes.
 */
package o;

public interface OrderedSelectionListener {
   void onSelectionChanged(OrderedSelection selection);
}
