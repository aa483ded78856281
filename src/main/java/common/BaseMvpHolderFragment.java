/*
 * Adds the analytics screen URI and one lifecycle hook to the base fragment, and exposes its
 * members under the names that the login screen calls. Most helpers only forward to a base member
 * under another name, so their behaviour is the base's. observeLifecycle ties the presenter's
 * onDestroy to the fragment's own destruction, not to that of its views, so the presenter lives on
 * while views are recreated.
 */
package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.base.view.MvpBaseFragment;

import o.BasePresenter;
import o.ComponentMvpFragment;
import o.MvpView;

/**
 * Base of the in-app bank login screen (NasaAuthenticationFragment): its Hilt base
 * (o.ComponentMvpFragment) injects the screen, and these are the helpers that the screen calls.
 * The presenter outlives the screen's views and is destroyed with the fragment.
 */
public abstract class BaseMvpHolderFragment<V extends MvpView, P extends BasePresenter<V>>
        extends ComponentMvpFragment<V, P> {

    /**
     * Set on the first observeLifecycle call, so later calls add no second observer and the
     * presenter's onDestroy is sent only once.
     */
    private boolean lifecycleObserved;

    /** The screen URI under which analytics tracks this screen. */
    public abstract TrackingScreenUri getTrackingScreen();

    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        // Forwards to the abstract getTrackingScreen, which subclasses implement in place of this
        // method.
        return getTrackingScreen();
    }

    /** The activity's fragment manager, where the screens and dialogs of the flow live; null once detached. */
    protected FragmentManager findFragmentManager() {
        return getActivityFragmentManager();
    }

    /** Lets the presenter free its requests when the fragment itself is destroyed; once per fragment. */
    protected void observeLifecycle() {
        if (lifecycleObserved) {
            return;
        }
        lifecycleObserved = true;
        // getLifecycle() here is the fragment's, not getViewLifecycleOwner()'s.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // A null presenter is skipped; getPresenter() is called again for onDestroy.
                if (getPresenter() != null) {
                    getPresenter().onDestroy();
                }
            }
        });
    }

    /** Shows the host activity's blocking progress overlay. */
    protected void setLoading(boolean cancelable) {
        showProgress();
    }

    /** Hides the progress overlay again. */
    protected void showContent() {
        hideProgress();
    }

    /** Shows the fragment in place of this one, without adding this one to the back stack. */
    protected void replaceFragment(MvpBaseFragment fragment) {
        // false keeps this fragment off the back stack, so back does not return to it.
        showFragment(fragment, false);
    }

    protected void overrideTransition(int enterAnimationResId, int exitAnimationResId) {
        // Must run while attached, since requireActivity throws IllegalStateException otherwise;
        // it sets the animations of the next activity transition, so call it right after
        // startActivity or finish.
        requireActivity().overridePendingTransition(enterAnimationResId, exitAnimationResId);
    }

    /** Leaves the flow: the activity finishes and the user is back where the flow began. */
    protected void finishAndReturn() {
        finishActivity();
    }
}
