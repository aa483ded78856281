/*
 * Generic base for the QR screens: it types getPresenter to P and maps their showLoading and
 * closeFlow calls onto the Hilt base's progress and activity methods.
 */
package core;

import android.content.Intent;

import com.cydalia.mobiletoken.main.view.MainActivity;

import o.HiltFragmentBase;
import o.MvpPresenter;

/**
 * Base of the user transfer's QR screen: its Hilt base injects it, and it gives the screen its
 * typed presenter, the loading state, and the way out of the flow.
 */
public abstract class UserEngagementBaseFragment<P extends MvpPresenter> extends HiltFragmentBase {

    @SuppressWarnings("unchecked")
    @Override
    public P getPresenter() {
        // The cast is unchecked: a presenter of another type fails with ClassCastException where
        // the caller uses it, not here.
        return (P) super.getPresenter();
    }

    /** The screen's texts keep the sizes that their layout and the system font scale give them. */
    protected void setTextSize() {
    }

    public void showLoading(boolean loading) {
        setProgressVisible(loading);
    }

    /** Leaves the flow: to the main screen when asked, otherwise back to where the flow began. */
    protected void closeFlow(boolean openMainScreen) {
        if (openMainScreen) {
            // startActivity runs before finishActivity, so the main screen is requested before
            // this activity ends; without the flag only the finish happens.
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        finishActivity();
    }
}
