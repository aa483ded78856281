/*
 * Presenter for the enrolment instruction screen. It holds the country chosen earlier and passes
 * it on when the user continues to the QR scan; the back button sends the user back.
 */
package app;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import o.BasePresenter;

public class QrEnrolInstructionPresenter extends BasePresenter<QrEnrolInstructionView> {
    private CountryList country;

    public void setCountry(CountryList country) {
        this.country = country;
    }

    @Override
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getView().navigateBack();
        }
        return true;
    }

    public void onContinueClicked() {
        if (isViewAttached()) {
            getView().trackElement(TrackingElementId.ENROL_QR_INSTRUCTION_TWO_CONTINUE, null, null);
            // country is null if setCountry was never called, and it is passed on as it is.
            getView().openQrCodeScan(this.country);
        }
    }

    @Override
    public void dispose() {
    }
}
