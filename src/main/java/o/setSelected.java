/*
 * Exposes a singleton and several openRawResourceFd values taken from fields of other classes.
 * defaultValue and otherValue are captured once when the class initializes, while getHint and
 * getFallbackValue read their source fields on every call.
 */
package o;

public final class setSelected {
    public static final setSelected INSTANCE;

    private static final openRawResourceFd defaultValue;

    private static final openRawResourceFd otherValue;

    public static final openRawResourceFd getDefaultValue() {
        return defaultValue;
    }

    public static final getQueryHint getHint() {
        return setSwitchMinWidth.extraCallback;
    }

    public static final openRawResourceFd getOtherValue() {
        return otherValue;
    }

    public static final openRawResourceFd getFallbackValue() {
        return (openRawResourceFd) ThemedSpinnerAdapterHelper.extraCallback;
    }

    private setSelected() {
    }


    static {
        // These casts run during class initialization, so a mismatched source type fails the first
        // use of the class.
        setSelected exceptions = new setSelected();
        INSTANCE = exceptions;

        defaultValue = (openRawResourceFd) ThemedSpinnerAdapter.ICustomTabsCallback;
        otherValue = (openRawResourceFd) onQueryRefine.onActivityLayout;
    }
}
