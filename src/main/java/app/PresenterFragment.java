/*
 * Each method forwards to a helper of the Hilt base or its parents under a public name; the
 * generics name the presenter type first.
 */
package app;

import android.content.Context;
import android.view.View;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import o.ActivationCodeOrderBaseFragment;
import o.BasePresenter;
import o.BaseView;
import o.ErrorCode;

/**
 * Base of the enrolment forms that name their presenter first (ActivationCodeOrderFragment): the
 * Hilt base below it (o.ActivationCodeOrderBaseFragment) injects the screen, and these are the
 * helpers that the screen calls.
 */
public abstract class PresenterFragment<P extends BasePresenter<V>, V extends BaseView> extends ActivationCodeOrderBaseFragment<V, P> {

    /**
     * Typed as P, so callers get the concrete presenter without a cast.
     */
    public final P getPresenterInstance() {
        return getPresenter();
    }

    /** Shows the host activity's blocking progress overlay. */
    public void setLoading(boolean cancelable) {
        showProgress();
    }

    /**
     * Undoes setLoading through hideProgress.
     */
    public void hideLoading() {
        hideProgress();
    }

    /** Shows (true) or hides (false) the soft keyboard for the field; hiding also blurs it. */
    public void setViewEnabled(Context context, View view, boolean enabled) {
        setKeyboardVisible(context, view, enabled);
    }

    /**
     * Both arguments pass straight to showFragment.
     */
    public void replaceFragment(MvpBaseFragment fragment, boolean addToBackStack) {
        showFragment(fragment, addToBackStack);
    }

    /**
     * Reports through the base's analyticsTracker, passing all three values unchanged.
     */
    public void trackError(ErrorCode error, String detail, String extra) {
        analyticsTracker.trackError(error, detail, extra);
    }
}
