/*
 * Passes the country and its selected flag together in a single call.
 */
package o;

/**
 * View that shows one country and whether it is selected.
 */
public interface SelectedCountryView extends MvpView {
    void setCountry(Country country, boolean selected);
}
