/*
 * Adds a one-time injection step and public forwarders to BaseMvpFragment's helpers; subclasses
 * supply only the tracking screen.
 */
package app;

import androidx.fragment.app.FragmentManager;

import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import dagger.hilt.internal.UnsafeCasts;
import o.BasePresenter;
import o.BaseView;

/**
 * Base of the user-id (LUID) selection screen: the Hilt base (BaseMvpFragment) injects the screen
 * once through its own entry point (LuidSelectionFragmentInjector), and these are the helpers that
 * the screen calls.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {
    /**
     * Set before injecting, so repeated or reentrant calls to injectOnce inject this instance only
     * once.
     */
    private boolean luidSelectionFragmentInjected;

    @Override
    protected void injectOnce() {
        if (!luidSelectionFragmentInjected) {
            luidSelectionFragmentInjected = true;
            ((LuidSelectionFragmentInjector) getComponent()).inject((LuidSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /** The screen URI under which analytics tracks this screen. */
    public abstract TrackingScreenUri getTrackingScreen();

    /**
     * Routes the base's tracking lookup to the subclass's getTrackingScreen.
     */
    @Override
    public TrackingScreenUri getTrackingScreenUri() {
        return getTrackingScreen();
    }

    public FragmentManager getDialogManager() {
        return getDialogFragmentManager();
    }

    /**
     * Applies to the activity's next transition; requireActivity throws IllegalStateException when
     * the fragment is not attached.
     */
    public void overrideTransition(int enterAnimationResId, int exitAnimationResId) {
        requireActivity().overridePendingTransition(enterAnimationResId, exitAnimationResId);
    }
}
