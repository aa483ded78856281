package app;

import android.content.Context;
import android.view.View;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import o.MvpPresenter;
import o.MvpView;

/**
 * Base of the enrolment forms that name their presenter first (ActivationCodeOrderFragment): the
 * Hilt base below it injects the screen, and these are the helpers that the screen calls.
 */
public abstract class PresenterFragment<P extends MvpPresenter<V>, V extends MvpView> extends HiltPresenterFragment<V, P> {

    public final P getPresenterInstance() {
        return getPresenter();
    }

    /** Shows the host activity's blocking progress overlay. */
    public void setLoading(boolean cancelable) {
        showProgress();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void setViewEnabled(Context context, View view, boolean enabled) {
        if (context != null && view != null) {
            view.setEnabled(enabled);
        }
    }

    public void replaceFragment(MvpBaseFragment fragment, boolean addToBackStack) {
        showFragment(fragment, addToBackStack);
    }
}
