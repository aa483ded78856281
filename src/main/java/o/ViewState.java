package o;

/**
 * The state of a view passed to TabEventListener.onSizeChanged.
 */
public class ViewState {
}
