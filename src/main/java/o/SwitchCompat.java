package o;

/**
 * Three distinct shared setThumbTintList instances, each created once with its own label.
 */
public final class SwitchCompat {
    public static final setThumbTintList onActivityResized = new setThumbTintList("NULL");
    public static final setThumbTintList ICustomTabsCallback = new setThumbTintList("UNINITIALIZED");
    public static final setThumbTintList extraCallback = new setThumbTintList("DONE");
}
