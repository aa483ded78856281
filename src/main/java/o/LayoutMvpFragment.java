/*
 * Turns the activation-code screen's needs into calls on members it inherits. The progress and
 * keyboard toggles pick the matching base method. Errors go to a dialog or to the analytics
 * tracker, and navigation goes through showFragment or a new activity. Two helpers reach the
 * screen's own injected managers by casting this to ActivationCodeFragment, so every subclass must
 * be that screen.
 */
package o;

import android.content.Context;
import android.view.View;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;
import com.cydalia.mobiletoken.input.view.InputPinActivity;

import common.ActivationCodeFragmentBase;

/**
 * Base of the activation-code screen (enroll/view/ActivationCodeFragment): the Hilt base below it
 * (common.ActivationCodeFragmentBase) injects the screen, and these are the helpers that the
 * screen calls.
 */
public abstract class LayoutMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends ActivationCodeFragmentBase<V, P> {

    protected boolean isOnline() {
        // Delegates straight to platformUtils, which a base class holds.
        return platformUtils.isDeviceCheckSatisfied();
    }

    /** Shows (true) or hides (false) the host activity's blocking progress overlay. */
    protected void showProgress(boolean visible) {
        if (visible) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    protected void showGenericError() {
        // Each call builds a new dialog with a fixed icon, title and OK button, and shows it
        // through the dialog fragment manager.
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(R.string.GEN_ERR_SERVER)
                .setPositiveButton(R.string.GEN_BTN_OK)
                .build()
                .show(getDialogFragmentManager());
    }

    /** Shows the fragment in place of this one, without adding this one to the back stack. */
    protected void replaceFragment(MvpBaseFragment fragment) {
        showFragment(fragment, false);
    }

    /** Shows (true) or hides (false) the soft keyboard for the field; hiding also blurs it. */
    protected void setInputEnabled(Context context, View view, boolean enabled) {
        setKeyboardVisible(context, view, enabled);
    }

    public void trackError(ErrorCode error, String detail, String extra) {
        // Forwards all three values unchanged to the inherited analytics tracker.
        analyticsTracker.trackError(error, detail, extra);
    }

    /**
     * The email order's code entry starts a new enrolment session: the order step is over, so the
     * session's state starts afresh (the user's choices stay in TwoChannelEnrolManager's
     * parameters) and the next steps seed it as for any code entry (TemporaryPinPresenter).
     */
    protected void startNewSession() {
        screen().twoChannelEnrolManager.getParams().setEnrolmentState(null);
    }

    /** Opens the online PIN check (InputPinActivity) for the active user. */
    protected void startPinCheck() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is.
        startActivity(InputPinActivity.createIntent(requireContext(), screen().userManager.getActiveUser()));
    }

    // This base serves the activation-code screen alone, as its Hilt base below does.
    private ActivationCodeFragment screen() {
        // The cast throws ClassCastException for any other subclass, so startNewSession and
        // startPinCheck fail there.
        return (ActivationCodeFragment) this;
    }
}
