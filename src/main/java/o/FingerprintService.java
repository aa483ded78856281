/*
 * Decides whether fingerprint confirmation can be used, and switches a user's Session in and out
 * of fingerprint mode using the AuthToken from a FingerprintManagerWrapper. Availability needs
 * strong biometrics from the platform BiometricManager plus a wrapper status of 0, and
 * checkActivated turns off the current user's fingerprint mode whenever that check fails.
 * Activation runs inside an RxJava Single, while status checks and deactivation run directly and
 * log failures instead of throwing. startAuthentication hands a session, title, signal and
 * callback to the wrapper's authenticator.
 */
package o;

import android.annotation.TargetApi;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.NonNull;

import com.welrotec.idp.mobile.core.IdpException;
import com.cydalia.mobiletoken.fingerprint.model.FingerprintActivationFailedException;
import com.cydalia.mobiletoken.model.ActiveUser;
import shared.UserManager;
import core.ContextProvider;
import io.reactivex.rxjava3.core.Single;
import sdk.fingerprint.AuthToken;
import sdk.fingerprint.Session;

public class FingerprintService {

    private static final String TAG = "FingerprintService";

    private final UserManager userManager;
    private final androidx.biometric.BiometricManager biometricManager;
    private final FingerprintManagerWrapper fingerprintManager;

    public FingerprintService(
            @NonNull UserManager userManager,
            @NonNull androidx.biometric.BiometricManager biometricManager) {
        this.userManager = userManager;
        this.biometricManager = biometricManager;
        // The wrapper is taken from the global context provider, not from the caller.
        this.fingerprintManager = FingerprintManagerWrapper.getInstance(ContextProvider.getContext());
    }

    public boolean isStatusOk() {
        final boolean ok;
        final int status = fingerprintManager.getStatus();
        // Status 0 and status 11 both count as OK here; isAvailable rejects 11 separately.
        switch (status) {
            case 0:
            case 11:
                ok = true;
                break;
            default:
                ok = false;
        }
        return ok;
    }

    public boolean isAvailable() {
        if (biometricManager
                .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG)
                != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) {
            return false;
        }
        // Rejecting 11 before isStatusOk leaves only status 0 passing; for example status 11 makes
        // isStatusOk true but isAvailable false.
        if (fingerprintManager.getStatus() == 11) {
            return false;
        }
        return isStatusOk();
    }

    /**
     * Checks availability and deactivates the current user's fingerprint mode if unavailable.
     *
     * @return true only if checkCurrentUserOnly is set and the current user is activated
     */
    public boolean checkActivated(final boolean checkCurrentUserOnly) {
        // A failed check disables the current user's fingerprint mode before returning false, so
        // merely checking can change stored state.
        if (!isAvailable()) {
            deactivateCurrent();
            return false;
        }
        return checkCurrentUserOnly && isActivated();
    }

    /** Whether an order of this channel can be confirmed with the current user's biometrics. */
    public boolean isValidChannel(String channel) {
        // Any non-null channel gives the same answer as checkActivated(true), including its
        // deactivation side effect.
        return channel != null && checkActivated(true);
    }

    public boolean isActivated() {
        return isActivated(userManager.getSession());
    }

    public boolean isActivated(final ActiveUser user) {
        return isActivated(userManager.getSession(user));
    }

    /**
     * A null session or an IdpException from the token check both give false; the exception is
     * only logged.
     */
    private boolean isActivated(final Session session) {
        if (session != null) {
            try {
                if (session.canUse(getToken())) {
                    return true;
                }
            } catch (final IdpException e) {
                Log.w(TAG, "isActivated() failed", e);
            }
        }
        return false;
    }

    public Single<Boolean> createActivationTask(final ActivationCallback callback, final Session session) {
        // Nothing runs until the Single is subscribed; it then emits false for a null session,
        // true after activation, or an error.
        return Single.fromCallable(() -> activate(session, callback));
    }

    private boolean activate(final Session session, final ActivationCallback callback) throws Exception {
        if (session != null) {
            try {
                // Setup runs only for a session not yet activated, but enable with the current
                // token runs every time, so activating an already activated session enables it
                // again.
                if (!session.isActivated()) {
                    session.setup(callback);
                }
                session.enable(getToken(), callback);
                return true;
            } catch (final Exception e) {
                Log.w(TAG, "activate() failed", e);
                // Any failure in setup, token lookup or enable surfaces as
                // FingerprintActivationFailedException; the original exception is only logged.
                throw new FingerprintActivationFailedException("Activation failed.");
            }
        }
        return false;
    }

    public void deactivateCurrent() {
        deactivate(userManager.getSession());
    }

    public void deactivateAll() {
        // Each active user is handled on its own; a failure for one is logged inside deactivate
        // and the loop goes on.
        for (ActiveUser user : userManager.getActiveUsers()) {
            deactivate(user);
        }
    }

    public void deactivate(final ActiveUser user) {
        deactivate(userManager.getSession(user));
    }

    private void deactivate(final Session session) {
        if (session != null) {
            try {
                final AuthToken token = getToken();
                // Disable is called only when the session is activated and accepts the current
                // token; otherwise nothing changes, and errors are logged, never thrown.
                if (session.isActivated() && session.canUse(token)) {
                    session.disable(token);
                    Log.d(TAG, "deactivate() successful");
                }
            } catch (final Exception e) {
                Log.w(TAG, "deactivate() failed", e);
            }
        }
    }

    public AuthToken getToken() {
        return fingerprintManager.getToken();
    }

    @TargetApi(23)
    public void startAuthentication(
            final String userId,
            final String dialogTitle,
            final Session session,
            final CancellationSignal cancellationSignal,
            final AuthenticationCallback callback) {
        // The authenticator reports results to the given callback and can be stopped through the
        // signal.
        fingerprintManager.getAuthenticator().authenticate(
                session, userId, null, null, dialogTitle, cancellationSignal, callback);
    }

}
