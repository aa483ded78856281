package o;

import java.util.List;

/**
 * Applies to LanguageSelection View interface.
 */
public interface AlertControllerCheckedItemAdapter extends
    MvpView {

  /**
   * Displays the given countries.
   *
   * @param countries a list to display countries
   */
  void showCountries(List<Language> countries);

  /**
   * Displays the given country.
   *
   * @param country the country to display
   */
  void showCountry(Country country);

  /**
   * Takes the chosen country as its name and flag strings rather than as a Rid.
   */
  void onCountrySelected(String countryName, String flag);

  /**
   * UI update when state is cleared.
   */
  void onClear();

  /**
   * Sets country that should be shown in the button.
   *
   * @param country selected country
   */
  void setSelectedCountry(Country country);

  /**
   * Takes a Rid like setSelectedCountry, but is a separate callback.
   */
  void setCountry(Country country);
}
