/*
 * Presenter for an enrolment view: on attach it shows the last selected LUID, and on each
 * selection it records a tracking event and passes the LUID to the LuidSelector.
 */
package app;

import com.cydalia.mobiletoken.analytics.TrackingElementId;
import o.BasePresenter;

public class LuidSelectionAction extends BasePresenter<EnrolmentUserView> {
    private final LuidSelector luidSelector;
    public LuidSelectionAction(LuidSelector luidSelector, PresenterEnvironment view) {
        super(view);
        this.luidSelector = luidSelector;
    }

    @Override
    protected void onAttached() {
        final String lastSelectedLuid = luidSelector.getState().getLastSelectedLuid();
        if (isViewAttached() && lastSelectedLuid != null)
            getValue().showLastSelectedLuid(lastSelectedLuid);
    }

    @Override
    protected void onLuidSelected(String luid) {
        if (isViewAttached())
            getValue().trackElement(TrackingElementId.ENROL_USER_NAME, null, null);
        luidSelector.selectLuid(luid);
    }

    @Override
    public void onDetached() {
        //do nothing
    }

    @Override
    public boolean handleBack() {
        // Back clears the selector and input, then moves forward if enrolment is active and back
        // otherwise; the press is always reported as handled, even with no view attached.
        if (isViewAttached()) {
            luidSelector.reset();
            getValue().clearInput();
            if (EnrolmentState.isActive())
                getValue().navigateForward();
            else
                getValue().navigateBack();
        }
        return true;
    }
}
