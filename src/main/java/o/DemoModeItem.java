/*
 * Holds one immutable flag set by its constructor and returns a fixed view type, so every instance
 * maps to the same layout whatever the flag.
 */
package o;

/**
 * Help list row with the demo-mode switch; it shows whether demo mode is on.
 */
public class DemoModeItem extends ListItem {

    private final boolean enabled;

    public DemoModeItem(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getViewType() {
        // The view type value lets the adapter pick the demo-mode switch layout.
        return 2;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
