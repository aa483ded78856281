/*
 * Extends BasePresenter with calls to refresh, reset, and select, update or show a Country;
 * showCountry also has a form taking the ActiveUser.
 */
package o;

import com.cydalia.mobiletoken.model.ActiveUser;

/**
 * Presenter that drives country selection and display.
 */
public interface CountryPickerPresenter extends BasePresenter {
    void refresh();

    void reset();

    void selectCountry(Country country);

    void updateCountry(Country country, boolean selected);

    void showCountry(Country country);

    void showCountry(Country country, ActiveUser activeUser);
}
