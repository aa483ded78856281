package o;

/**
 * The menu item wrapper that a MenuView is told about when the activity is resized.
 */
public interface MenuItemWrapperICSOnMenuItemClickListenerWrapper {
}
