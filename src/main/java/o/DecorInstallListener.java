/*
 * Callback contract extending DecorCallback with notifications about countries being added,
 * removed or set, an enabled flag and a two-dimensional size change.
 */
package o;

public interface DecorInstallListener extends
        DecorCallback {

    void onCountryAdded(Country country);

    void onCountryRemoved(Country country);

    void setCountry(Country country);

    void setEnabled(boolean enabled);

    void onSizeChanged(int hori, int vert);

}
