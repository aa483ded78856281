/*
 * Drives the final enrolment screen through the attached view. onViewReady shows the completion
 * text and picks the bullet set by segment. onContinueClicked, also reached by back, wipes the
 * session parameters, tracks the tap and opens the main screen. Every displayed value is read from
 * the interactor's parameters at the moment of the call.
 */
package o;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;

import core.TrackingParams;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the final enrolment screen, showing completion details and closing the flow.
 */
public final class EnrolmentCompletePresenter extends BasePresenter<EnrolmentCompleteView> {
    private final TwoChannelEnrolManager interactor;

    public EnrolmentCompletePresenter(TwoChannelEnrolManager interactor) {
        super();
        // A null interactor fails here at construction rather than on first use.
        Intrinsics.checkNotNullParameter(interactor, "");
        this.interactor = interactor;
    }

    /**
     * Back is handled like continue, so leaving this screen always marks enrolment complete.
     */
    @Override
    public boolean onBackPressed() {
        onContinueClicked();
        return true;
    }

    @Override
    public void onDestroy() {
        /* Not in use. */
    }

    /**
     * Does nothing when no view is attached, so a call made before attachment shows nothing and
     * must be repeated later.
     */
    public final void onViewReady() {
        if (isViewAttached()) {
            // Only the exact segment "corporate" gets the corporate bullets; any other value,
            // including null, gets the default list.
            if (Intrinsics.areEqual(interactor.getParams().getSegment(), "corporate")) {
                showCompletion(true);
            } else {
                showCompletion(false);
            }
        }
    }

    public final void onContinueClicked() {
        // Read before marking complete so the tracked value reflects the session action at this
        // point.
        final String action = interactor.getParams().getRegisteredUsername();
        // Runs even without an attached view, so completion is recorded regardless of UI state.
        interactor.wipeParams();

        if (isViewAttached()) {
            // The element name is always null. The params are built from the username read before
            // the wipe, or left null when that username was null.
            getView().trackEvent(TrackingElementId.ENROL_READY_CONTINUE, null, action != null ? TrackingParams.fromUsername(action) : null);
            getView().openMainScreen();
        }
    }

    private final void showCompletion(boolean forCorporate) {
        // The default list shows bullet strings 2, 3 and 4 first and bullet 1 last.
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

        EnrolmentCompleteView view = getView();
        // All int arguments below are string resource ids, except the corporate fourth bullet of
        // 0.
        int title = R.string.V08_ACT_OK_TITLE;
        String name = interactor.getParams().getAuthenticatedUsername();
        // Null name and launch id become empty strings before being handed to the view.
        String nameOrEmpty = name == null ? "" : name;
        int launchIdTitle = R.string.ENROLMENT_COMPLETE_WITH_LUID_TITLE;
        String luid = interactor.getParams().getUserId();
        String luidOrEmpty = luid == null ? "" : luid;

        // The title, launch id title and button ids are the same for every segment; only the
        // bullets differ. For example, "corporate" gets BB bullets 1, 2, 3 and then 0.
        view.showContent(title, nameOrEmpty, launchIdTitle, luidOrEmpty, bulletOne, bulletTwo, bulletThree, bulletFour, R.string.ENROLMENT_COMPLETE_WITH_LUID_BUTTON);
    }
}
