/*
 * Drives the terms-and-conditions step of enrolment for a chosen country and pushes the results to
 * an attached TermsView. onCountrySelected must run first: it stores the country that the back,
 * terms and continue actions later read through getCountry, and it picks the texts to show. Every
 * view call is guarded by isViewAttached, so actions taken while detached do nothing beyond
 * storing state.
 */
package o;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import kotlin.jvm.internal.Intrinsics;

public final class CountryTermsPresenter extends BaseScreen<TermsView> {

    public Country country;

    public CountryTermsPresenter() {
    }

    /**
     * Fails with an uninitialized-property exception if no country has been stored yet, so callers
     * rely on onCountrySelected or setCountry having run.
     */
    public final Country getCountry() {
        Country country = this.country;
        if(country != null) {
            return country;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
            return null;
        }
    }

    public final void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        this.country = country;
    }

    public final void onCountrySelected(Country country) {
        Intrinsics.checkNotNullParameter(country, "");
        this.setCountry(country);
        if(this.isViewAttached()) {
            // NO gets the description with 0 as the second argument, and DK gets its own
            // description and link texts. Any other country throws IllegalArgumentException, but
            // only while a view is attached.
            switch(country) {
                case NO:
                    this.view().showTexts(com.cydalia.mobiletoken.R.string.V01_TERMS_AND_CONDITIONS_DESC, 0);
                    break;
                case DK:
                    this.view().showTexts(com.cydalia.mobiletoken.R.string.V01_TERMS_AND_CONDITIONS_DESC_DK,
                            com.cydalia.mobiletoken.R.string.V01_TERMS_AND_CONDITIONS_LINK_DK);
                    return;
                default:
                    throw new IllegalArgumentException("Unsupported country: " + country);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if(this.isViewAttached()) {
            this.view().openSegmentSelection(this.getCountry());
        }

        return true;
    }

    public final void onTermsClicked() {
        if(this.isViewAttached()) {
            this.view().trackElement(TrackingElementId.ENROL_CONDITIONS_OPEN_TERMS_AND_CONDITIONS, (String)null, (String)null);
            this.view().openTermsDocument(this.getCountry());
        }

    }

    public final void setContinueEnabled(boolean enabled) {
        if(this.isViewAttached()) {
            this.view().setContinueEnabled(enabled);
        }

    }

    public final void onContinueClicked() {
        if(this.isViewAttached()) {
            this.view().trackElement(TrackingElementId.ENROL_CONDITIONS_CONTINUE, (String)null, (String)null);
            this.view().openMethodSelection(this.getCountry());
        }

    }

    @Override
    public void onViewReady() {
    }
}
