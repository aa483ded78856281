/*
 * Declares a final subclass of ListPopupWindow1 that adds no members.
 */
package o;

public final class setSelection extends ListPopupWindow1 {
}
