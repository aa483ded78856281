package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the final enrolment screen, showing completion details and closing the flow.
 */
public final class ReadyPresenter extends BasePresenter<ReadyView> {
    private final EnrolmentInteractor interactor;

    public ReadyPresenter(EnrolmentInteractor interactor) {
        super();
        Intrinsics.checkNotNullParameter(interactor, "");
        this.interactor = interactor;
    }

    /**
     * Back is handled like continue, so leaving this screen always marks enrolment complete.
     */
    @Override
    public boolean onBackPressed() {
        onReadyContinue();
        return true;
    }

    @Override
    public void onDestroy() {
        /* Not in use. */
    }

    public final void onSegmentChecked() {
        if (isViewAttached()) {
            // Only the exact segment "corporate" gets the corporate bullets; any other value,
            // including null, gets the default list.
            if (Intrinsics.areEqual(interactor.getSession().getSegment(), "corporate")) {
                showCompletion(true);
            } else {
                showCompletion(false);
            }
        }
    }

    public final void onReadyContinue() {
        // Read before marking complete so the tracked value reflects the session action at this
        // point.
        final String action = interactor.getSession().getAction();
        // Runs even without an attached view, so completion is recorded regardless of UI state.
        interactor.markEnrolmentComplete();

        if (isViewAttached()) {
            getView().trackEvent(TrackingElementId.ENROL_READY_CONTINUE, null, action != null ? Masker.instance.mask(action) : null);
            getView().dismiss();
        }
    }

    private final void showCompletion(boolean forCorporate) {
        int bulletOne = R.string.ENROLMENT_COMPLETE_BULLETPOINT_2;
        int bulletTwo = R.string.ENROLMENT_COMPLETE_BULLETPOINT_3;
        int bulletThree = R.string.ENROLMENT_COMPLETE_BULLETPOINT_4;
        int bulletFour = R.string.ENROLMENT_COMPLETE_BULLETPOINT_1;

        if (forCorporate) {
            bulletOne = R.string.ENROLMENT_COMPLETE_BB_BULLETPOINT_1;
            bulletTwo = R.string.ENROLMENT_COMPLETE_BB_BULLETPOINT_2;
            bulletThree = R.string.ENROLMENT_COMPLETE_BB_BULLETPOINT_3;
            // Zero is passed as the fourth bullet for corporate, which has three bullets.
            bulletFour = 0;
        }

        ReadyView view = getView();
        int title = R.string.V08_ACT_OK_TITLE;
        String name = interactor.getSession().getName();
        // Null name and launch id become empty strings before being handed to the view.
        String nameOrEmpty = name == null ? "" : name;
        int launchIdTitle = R.string.ENROLMENT_COMPLETE_WITH_LUID_TITLE;
        String luid = interactor.getSession().getLuid();
        String luidOrEmpty = luid == null ? "" : luid;

        view.showCompletion(title, nameOrEmpty, launchIdTitle, luidOrEmpty, bulletOne, bulletTwo, bulletThree, bulletFour, R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON);
    }
}
