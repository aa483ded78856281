/*
 * Lists a country's languages and, on a tap, routes enrolment onward: loadCountry stores the
 * country and fills the view, and extraCallback records the language and, depending on the
 * country, a segment and method on TwoChannelEnrolManager before picking the next screen.
 * loadCountry must run first, since country is null until then.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;

import java.util.List;

public class LanguageSelectionPresenter extends BasePresenter<LanguageSelectionView> implements LanguageSelectionAdapter.OnItemClickListener {
    private final TwoChannelEnrolManager ICustomTabsCallback;
    Country country;

    @Override
    public void onViewReleased() {
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getView().navigateToCountrySelection();
        }
        // Returning true marks the back press as handled.
        return true;
    }

    public LanguageSelectionPresenter(TwoChannelEnrolManager activityResultCallerKtExternalSyntheticLambda1) {
        this.ICustomTabsCallback = activityResultCallerKtExternalSyntheticLambda1;
    }

    public void loadCountry(Country country) {
        this.country = country;
        List<Language> extraCallback = country.getLanguages();
        if (isViewAttached()) {
            getView().showLanguages(extraCallback);
        }
    }

    @Override
    public void extraCallback(Language scroll) {
        // With no view attached a tap does nothing, not even the manager updates.
        if (isViewAttached()) {
            getView().onLanguageClick(scroll.getCode(), this.country.name());
            getView().trackElement(TrackingElementId.ENROL_LANGUAGE, null, scroll.name());
            this.ICustomTabsCallback.setLanguage(scroll);
            // Countries with MTA enabled go on to segment choice; the rest get the fixed segment
            // and then either method choice or the activation code path.
            if (this.country.isMtaEnabled()) {
                getView().navigateToSegment(this.country);
                return;
            }
            this.ICustomTabsCallback.setSegment("corporate-cn");
            if (this.country.getLoginOptions(null).getActivationCodeOrderMethod() == ActivationChannel.CORPORATE_NETBANK) {
                getView().navigateToMethodSelection(this.country);
                return;
            }
            this.ICustomTabsCallback.setEnrolmentMethod("activation_code");
            getView().navigateToEnrolment(this.country);
        }
    }
}
