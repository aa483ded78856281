package core;

import java.util.List;

import o.Country;
import o.Language;
import o.MvpView;

/**
 * The enrolment's language screen: the chosen country's languages, the chosen language applied to
 * the app, and the screens the enrolment goes on to.
 */
public interface LanguageSelectionView extends MvpView {
    void showLanguages(List<Language> languages);

    void onLanguageClick(String languageCode, String countryCode);

    void navigateToSegment(Country country);

    void navigateToMethodSelection(Country country);

    void navigateToCountrySelection();

    void navigateToEnrolment(Country country);
}
