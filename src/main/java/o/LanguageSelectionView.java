package o;

import java.util.List;

/**
 * Applies to LanguageSelection View interface.
 */
public interface LanguageSelectionView extends
    BaseView {

  /**
   * Displays the given languages.
   *
   * @param countries a list to display languages
   */
  void showLanguages(List<Language> countries);

  /**
   * Goes on to the customer segments of the given country.
   *
   * @param country the country to display
   */
  void navigateToSegment(Country country);

  /**
   * Applies the chosen language, given as its code with the country's name.
   */
  void onLanguageClick(String countryName, String flag);

  /**
   * Goes back to the country selection.
   */
  void navigateToCountrySelection();

  /**
   * Goes on to the enrolment method selection of the given country.
   *
   * @param country selected country
   */
  void navigateToMethodSelection(Country country);

  /**
   * Goes on to the activation code enrolment of the given country.
   */
  void navigateToEnrolment(Country country);
}
