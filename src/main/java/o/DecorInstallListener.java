package o;

/**
 * Adds country, enabled-state and size notifications to DecorCallback.
 */
public interface DecorInstallListener extends
        DecorCallback {

    void onCountryAdded(Rid country);

    void onCountryRemoved(Rid country);

    void setCountry(Rid country);

    void setEnabled(boolean enabled);

    void onSizeChanged(int hori, int vert);

}
