/*
 * Single-method callback, usable as a lambda, that receives a menu item wrapper.
 */
package o;

@FunctionalInterface
public interface MenuView {
    void onActivityResized(MenuItemWrapperICSOnMenuItemClickListenerWrapper menuItemWrapperICS);
}
