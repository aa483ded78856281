package core;

import o.BasePresenter;
import o.Country;
import o.Language;
import o.TwoChannelEnrolManager;

/**
 * Picks the language of the user being enrolled from the languages of the chosen country. The
 * language goes into the enrolment's parameters and is applied to the app; a country that enrols
 * through the two-channel service goes on to the customer segment, any other to the activation
 * code enrolment. Back returns to the country screen.
 */
public class LanguageSelectionPresenter extends BasePresenter<LanguageSelectionView>
        implements LanguageListAdapter.OnLanguageClickListener {
    private final TwoChannelEnrolManager twoChannelEnrolManager;
    private Country country;

    public LanguageSelectionPresenter(TwoChannelEnrolManager twoChannelEnrolManager) {
        this.twoChannelEnrolManager = twoChannelEnrolManager;
    }

    public void loadCountry(Country country) {
        this.country = country;
        twoChannelEnrolManager.setCountry(country);
        if (isViewAttached()) {
            getView().showLanguages(country.getLanguages());
        }
    }

    @Override
    public void onLanguageClicked(Language language) {
        if (country == null) {
            return;
        }
        twoChannelEnrolManager.setLanguage(language);
        if (!isViewAttached()) {
            return;
        }
        getView().onLanguageClick(language.getCode(), country.name());
        if (country.isMtaEnabled()) {
            getView().navigateToSegment(country);
        } else {
            getView().navigateToEnrolment(country);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getView().navigateToCountrySelection();
        }
        return true;
    }
}
