package core;

import java.util.List;

import o.Language;
import o.MvpView;

/**
 * The settings' language screen: the user's country's languages with the user's own one chosen,
 * the chosen language applied to the app, and the way back when no user was given.
 */
public interface LanguageView extends MvpView {
    void showLanguages(List<Language> languages, Language selectedLanguage);

    void showSelectedLanguage(Language selectedLanguage);

    void onLanguageClick(String languageCode, String countryCode, boolean updateServerSide);

    void onMissingUser();
}
