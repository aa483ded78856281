/*
 * Adds to the Hilt fragment base a presenter typed to the screen, error reports sent to the
 * analytics tracker, a one-button server error dialog and a way to leave the flow. Subclasses
 * choose P; the cast in getPresenter is unchecked, so a presenter of another type fails only where
 * a caller uses it as P.
 */
package core;

import android.content.Intent;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;
import com.cydalia.mobiletoken.main.view.MainActivity;

import app.HiltTransferFromFragment;
import o.ErrorCode;
import o.MvpPresenter;

/**
 * Base of the user transfer's scan screen on the new phone: its Hilt base injects it, and it gives
 * the screen its typed presenter, the error reports, a general error dialog and the way out of the
 * flow.
 */
public abstract class ActivityManagementBaseFragment<P extends MvpPresenter> extends HiltTransferFromFragment {

    @SuppressWarnings("unchecked")
    @Override
    public P getPresenter() {
        return (P) super.getPresenter();
    }

    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }

    /** The server error dialog, with OK as its only button. */
    protected void showGeneralError() {
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setMessage(R.string.GEN_ERR_SERVER)
                .setPositiveButton(R.string.GEN_BTN_OK)
                .build()
                .show(getDialogFragmentManager());
    }

    /** Leaves the flow: to the main screen when asked, otherwise back to where the flow began. */
    protected void closeFlow(boolean openMainScreen) {
        // finishActivity runs in both cases, and the main screen is started first only when
        // openMainScreen is true.
        if (openMainScreen) {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        finishActivity();
    }
}
