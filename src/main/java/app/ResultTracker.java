/*
 * Presenter that holds a selected country and passes it to its view. It forwards the country on
 * back press, and on continue, where it also logs a click.
 */
package app;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import o.BasePresenter;
import o.Country;

public class ResultTracker extends BasePresenter<QrInstructionView> {
    private Country result;

    public void setResult(Country country) {
        this.result = country;
    }

    @Override // app.BasePresenter
    public boolean onBackPressed() {
        if (isViewAttached()) {
            getValue().finishWithResult(this.result);
            return true;
        }
        // A back press is reported as handled even with no view attached; in that case nothing is
        // forwarded.
        return true;
    }

    @Override // app.BasePresenter
    public void onViewAttached() {
    }

    public void track() {
        if (isViewAttached()) {
            getValue().trackClick(TrackingElementId.ENROL_QR_INSTRUCTION_ONE_CONTINUE, null, null);
            getValue().continueWithResult(this.result);
        }
    }
}
