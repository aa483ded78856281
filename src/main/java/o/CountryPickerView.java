/*
 * Extends BaseView with the calls a presenter makes on the country screen: show, select, set,
 * update or apply a Country, show messages, errors and info by int value, toggle progress and the
 * action, report validation, reset and finish.
 */
package o;

/**
 * View contract for country selection. showError and showInfo each exist with and without a text
 * argument.
 */
public interface CountryPickerView extends BaseView {
    void showMessage(int first, int second, int third);

    void showCountry(Country country);

    void selectCountry(Country country);

    void setProgressShown(boolean shown);

    void showError(int value);

    void showError(int value, String text);

    void updateCountry(Country country);

    void setActionEnabled(boolean enabled);

    void finishScreen();

    void showInfo(int value);

    void showInfo(int value, String text);

    void setCountry(Country country);

    void applyCountry(Country country, boolean flag);

    void applyCountry(Country country);

    void reset();

    void onValidationResult(boolean valid);
}
