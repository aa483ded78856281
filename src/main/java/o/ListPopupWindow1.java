package o;

/**
 * Base of setSelection.
 */
public class ListPopupWindow1 {
}
