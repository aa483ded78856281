/*
 * Drives the biometric settings screen in one of two modes set by the enabled flag. In the
 * promotion flow, a back press or a successful setup closes the screen. In the plain settings
 * flow, results appear as dialogs. setBiometricEnabled sets the mode, so it should run before the
 * other handlers read the flag. Activation is asked of the FingerprintService for the held user at
 * each use and is never cached here.
 */
package o;

import android.app.Activity;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingElementId;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;
import com.cydalia.mobiletoken.model.ActiveUser;

public final class BiometricSettingsPresenter extends BasePresenter<BiometricSettingsView> {

    private final FingerprintService tree;
    private final ActiveUser user;
    private final ConfirmationMessageProvider callback;

    /**
     * True selects the promotion flow; handleBackPressed, screenUri and onResult read it.
     */
    private boolean enabled;

    public BiometricSettingsPresenter(FingerprintService tree,
                                      ActiveUser user,
                                      ConfirmationMessageProvider callback) {
        NullChecks.checkNotNullParameter(tree, "");
        NullChecks.checkNotNullParameter(user, "");
        NullChecks.checkNotNullParameter(callback, "");
        this.tree = tree;
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void onViewReleased() {
    }

    @Override
    public boolean handleBackPressed() {
        // Back is consumed only in the promotion flow; returning false leaves the press to the
        // caller.
        var result = enabled;
        if (result) {
            getValue().close();
        }
        return result;
    }

    public final TrackingScreenUri screenUri() {
        if (enabled) {
            return TrackingScreenUri.PROMOTION_ACTIVATE_BIOMETRICS_INFO;
        }
        else {
            return TrackingScreenUri.SETTINGS_ACTIVATE_BIOMETRICS_INFO;
        }
    }

    public final void onTermsClicked() {
        if (isViewAttached()) {
            getValue().trackClick(TrackingElementId.SETTINGS_BIOMETRICS_TERMS_CONDITIONS, null, null);
            BiometricSettingsView view = getValue();
            Country country = user.getCountry();
            NullChecks.checkNotNullExpressionValue(country, "");
            view.openTerms(country);
        }
    }

    /**
     * In the promotion flow, a user without biometrics is sent to setup, and every other case
     * renders the current activation state. No attached-view check is made here, unlike the click
     * handlers.
     */
    public final void setBiometricEnabled(boolean value) {
        enabled = value;
        if (value) {
            if (tree.isActivated(user)) {
                getValue().showBiometricState(tree.isActivated(user));
            }
            else {
                getValue().startBiometricSetup();
            }
        }
        else {
            getValue().showBiometricState(tree.isActivated(user));
        }
    }

    public final void onResult(int resultCode) {
        if (isViewAttached()) {
            // Any code other than RESULT_OK, such as a cancel, counts as a failed setup.
            if (resultCode == Activity.RESULT_OK) {
                getValue().trackClick(TrackingElementId.SETTINGS_BIOMETRICS_ACTIVATE_SUCCESS, null, null);
                if (enabled) {
                    // The promotion flow confirms through the callback, and the early return skips
                    // the refresh below because the view is closing.
                    callback.post(new UiMessage.Text(R.string.BIOMETRIC_SETUP_DIALOG_ENABLE_ANDROID));
                    getValue().close();
                    return;
                }
                else {
                    getValue().showDialog(R.string.BIOMETRIC_SETUP_DIALOG_ENABLE_ANDROID);
                }
            }
            else {
                getValue().trackEvent(TrackingEventId.SETTINGS_BIOMETRICS_ACTIVATE_FAILED, null, null);
            }
            // After a failure in the promotion flow, with the user still inactive, this starts
            // setup again.
            setBiometricEnabled(enabled);
        }
    }

    public final void onSkipClicked() {
        if (isViewAttached()) {
            getValue().trackClick(TrackingElementId.SETTINGS_BIOMETRICS_SKIP, null, null);
            getValue().close();
        }
    }

    public final void disable() {
        if (isViewAttached()) {
            // Works as a toggle: an active user is deactivated and the view refreshed, while an
            // inactive one is sent to enrollment.
            if (tree.isActivated(user)) {
                getValue().trackClick(TrackingElementId.SETTINGS_BIOMETRICS_ENABLE, null, null);
                tree.deactivate(user);
                getValue().showDialog(R.string.BIOMETRIC_SETUP_DIALOG_DISABLE_ANDROID);
                setBiometricEnabled(enabled);
            }
            else {
                getValue().trackClick(TrackingElementId.SETTINGS_BIOMETRICS_DISABLE, null, null);
                getValue().startEnrollment(user);
            }
        }
    }

    public final void applyState(boolean bio) {
        if (isViewAttached()) {
            getValue().renderState(bio);
        }
    }

}
