/*
 * Lets the driving code toggle loading and button state, show a country or its details, and close
 * the screen through dismiss.
 */
package o;

public interface CountryView extends BaseView {
    void dismiss();

    void setButtonEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showCountry(Country country, String firstText, String secondText, boolean flag);

    void showCountryDetails(Country country);
}
