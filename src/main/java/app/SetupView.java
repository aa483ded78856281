/*
 * Declares the operations a setup screen exposes: loading state, messages, country and item
 * display, details, retry, refresh and closing.
 */
package app;

import java.util.List;
import o.BaseView;
import o.Country;

public interface SetupView extends BaseView {
    void showMessage(int messageResId);

    void showLoading();

    void showCountry(Country country, CountryOptions.Mode mode);

    void showItems(List<? extends DisplayItem> items);

    void showDetails(String title, String message);

    void hideLoading();

    void close();

    void showRetry();

    void refresh();
}
