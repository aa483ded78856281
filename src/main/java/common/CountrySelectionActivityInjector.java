/*
 * Declares one method that takes a CountrySelectionActivity to inject into.
 */
package common;

import com.cydalia.mobiletoken.country.view.CountrySelectionActivity;

public interface CountrySelectionActivityInjector {
    void inject(CountrySelectionActivity countrySelectionActivity);
}
