/*
 * Thin wrappers over MvpBaseFragment's own navigation and progress calls, so screens move on and
 * show progress without reaching into the activity; the boolean showProgress picks show or hide in
 * one call.
 */
package shared;

import androidx.fragment.app.FragmentManager;

import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import o.MvpPresenter;
import o.MvpView;

/**
 * A screen fragment that moves on within its activity: it shows the activity's progress, replaces
 * itself with the next screen and sets the activity's transitions.
 */
public abstract class BaseNavigationFragment<V extends MvpView, P extends MvpPresenter<V>> extends MvpBaseFragment<V, P> {

    /** Sets up the views once they are created; screens with views of their own override it. */
    protected void setUpView() {
    }

    protected void showProgress(boolean visible) {
        if (visible) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** The activity's fragment manager; null once detached. */
    protected FragmentManager getHostFragmentManager() {
        return getActivityFragmentManager();
    }

    /** Replaces this screen with the next one, off the back stack. */
    protected void replaceFragment(MvpBaseFragment fragment) {
        showFragment(fragment, false);
    }

    protected void overrideTransition(int enterAnimationResId, int exitAnimationResId) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached; the animations apply to the next activity transition.
        requireActivity().overridePendingTransition(enterAnimationResId, exitAnimationResId);
    }
}
