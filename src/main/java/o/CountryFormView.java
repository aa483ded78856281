/*
 * Lists what a presenter can drive on the country form screen: messages, warnings, errors and info
 * passed as int values, a progress flag, country selection and application, a result with its
 * text, closing, moving to the next step, and session updates that carry five ints, a string and a
 * Bundle.
 */
package o;

import android.os.Bundle;

public interface CountryFormView extends BaseView {
    void showMessage(int first, int second, int third);

    void close();

    void showMessage(int first, int second);

    void selectCountry(Country country);

    void setProgressShown(boolean shown);

    void showError(int value);

    void showResult(boolean success, String text);

    void openNextStep();

    void showInfo(int value);

    void setCountry(Country country, String text);

    void showWarning(int value, String text);

    void showWarning(int value);

    void applyCountry(Country country);

    void onSessionUpdate(int first, int second, int third, int fourth, int fifth, String text, Bundle extras);
}
