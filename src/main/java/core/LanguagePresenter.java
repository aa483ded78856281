package core;

import com.cydalia.mobiletoken.model.ActiveUser;

import o.BasePresenter;
import o.Language;
import o.LanguageAdapter;
import shared.UserManager;

/**
 * Changes the language of an activated user from the settings: lists the languages of the user's
 * country with the user's language chosen, and on a click stores the clicked language for the user
 * and has the view apply it to the app, with the registration updated server side.
 */
public class LanguagePresenter extends BasePresenter<LanguageView>
        implements LanguageAdapter.OnItemSelectedListener {
    private final UserManager userManager;
    private ActiveUser user;

    public LanguagePresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    public void loadLanguages(ActiveUser user) {
        this.user = user;
        if (isViewAttached()) {
            getView().showLanguages(user.getCountry().getLanguages(), user.getLanguage());
        }
    }

    /** A row of the list was clicked: the view hands the language back to onLanguageSelected. */
    @Override
    public void onItemSelected(Language language) {
        if (isViewAttached()) {
            getView().showSelectedLanguage(language);
        }
    }

    public void onLanguageSelected(Language language) {
        if (user == null) {
            if (isViewAttached()) {
                getView().onMissingUser();
            }
            return;
        }
        user.setLanguageCode(language.getCode());
        userManager.saveUser(user);
        if (isViewAttached()) {
            getView().onLanguageClick(language.getCode(), user.getCountryCode(), true);
        }
    }
}
