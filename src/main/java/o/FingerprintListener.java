/*
 * Bridges a fingerprint authentication run to a FingerprintResultHandler. A caller stores the user
 * id, dialog title and handler with setRequest, then calls startListening, which asks
 * FingerprintService to authenticate with the current user's session and registers this object as
 * the callback. Callbacks from that run are turned into short string codes such as "lockout" or
 * "cancelled" and forwarded to the handler. The object is a singleton, so the request fields and
 * the cancellation signal are shared by every caller, and a later setRequest replaces the handler
 * for a run already in progress.
 */
package o;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.welrotec.idp.mobile.core.ActivationException;
import com.welrotec.idp.mobile.core.IdpException;

import app.CrashReporter;

import javax.inject.Inject;
import javax.inject.Singleton;
import shared.UserManager;
import sdk.fingerprint.Session;

@SuppressWarnings("ConstantConditions")
@Singleton
public class FingerprintListener implements AuthenticationCallback {

    private static final String TAG = "FingerprintHelper";

    /**
     * Must be set through setRequest before startListening or any callback arrives, since every
     * error, help and acquired event is sent here.
     */
    private FingerprintResultHandler resultHandler;
    /**
     * Non-null only between a started run and stopListening; startListening makes a fresh signal
     * for each run.
     */
    CancellationSignal cancellationSignal;
    private final UserManager userManager;
    private final FingerprintService service;
    private final CrashReporter errorReporter;
    private String userId;
    private String dialogTitle;

    @Inject
    public FingerprintListener(final UserManager userManager, final FingerprintService service, final CrashReporter errorReporter) {
        this.userManager = userManager;
        this.service = service;
        this.errorReporter = errorReporter;
    }

    /**
     * Only stores the values; nothing starts until startListening, and calling it again overwrites
     * the previous request.
     */
    public void setRequest(final String userId, final String dialogTitle, @NonNull final FingerprintResultHandler resultHandler) {
        this.userId = userId;
        this.dialogTitle = dialogTitle;
        this.resultHandler = resultHandler;
    }

    public void startListening() {
        try {
            Log.d(TAG, "startListening()");
            // With no session, or a session that cannot use the current token, the method returns
            // quietly: no run starts and the handler hears nothing.
            final Session session = userManager.getSession();
            if (session != null && session.canUse(service.getToken())) {
                Log.d(TAG, "startListening() got token && auth mode active");
                // The signal is created before the call so that stopListening can cancel the run
                // the service starts.
                cancellationSignal = new CancellationSignal();
                service.startAuthentication(userId, dialogTitle, session, cancellationSignal, this);
            }
        } catch (final ActivationException | IdpException e) {
            Log.d(TAG, "startListening() failed", e);
            errorReporter.report(e, "FingerprintHelper::startListening");
            resultHandler.onError("lockout");
        } catch (final Exception e) {
            errorReporter.report(e, "FingerprintHelper::startListening");
            resultHandler.onError("invalidated");
        }
    }

    /**
     * Cancels only a signal that is not already cancelled, then drops it so isListening turns
     * false; a second call finds null and does nothing.
     */
    public void stopListening() {
        if (cancellationSignal != null) {
            if (!cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
            cancellationSignal = null;
        }
    }

    public boolean isListening() {
        return cancellationSignal != null && !cancellationSignal.isCanceled();
    }

    @Override
    public void onAcquired(final AuthenticationEvent acquiredInfo) {
        resultHandler.onAcquired(acquiredInfo);
    }

    @Override
    public void onError(final IdpException exception) {
        Log.d(TAG, "onError() called", exception);
        // Only this one code reaches the handler, as "invalidated"; every other IDP error is just
        // logged.
        if (exception.code() == 6216) {
            resultHandler.onError("invalidated");
        }
    }

    @Override
    public void onAuthenticationError(final int msgId, final CharSequence errString) {
        Log.d(TAG, "onAuthenticationError() called with msgId " + msgId + " (" + errString + ")");

        String error;
        // Both lockout kinds become "lockout", system and user cancellation both become
        // "cancelled", and any id not listed becomes "unknown_error".
        switch (msgId) {
            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                error = "hw_unavailable";
                break;
            case BiometricPrompt.ERROR_LOCKOUT:
            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
                error = "lockout";
                break;
            case BiometricPrompt.ERROR_NO_SPACE:
                error = "no_space";
                break;
            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                error = "no_biometric";
                break;
            case BiometricPrompt.ERROR_CANCELED:
            case BiometricPrompt.ERROR_USER_CANCELED:
                error = "cancelled";
                break;
            case BiometricPrompt.ERROR_TIMEOUT:
                error = "timeout";
                break;
            case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
                error = "unable_to_process";
                break;
            default:
                error = "unknown_error";
                break;
        }
        resultHandler.onError(error);
    }

    @Override
    public void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        Log.d(TAG, "onAuthenticationHelp() called with msgId " + helpMsgId + " (" + helpString + ")");

        String info;
        // Help ids 0 to 5 each map to a fixed name, for example 1 gives "partial" and 3 gives
        // "dirty"; any other id gives "unknown_info".
        switch (helpMsgId) {
            case 2:
                info = "insufficient";
                break;
            case 1:
                info = "partial";
                break;
            case 4:
                info = "too_slow";
                break;
            case 5:
                info = "too_fast";
                break;
            case 3:
                info = "dirty";
                break;
            case 0:
                info = "good";
                break;
            default:
                info = "unknown_info";
                break;
        }
        resultHandler.onHelp(info);
    }

    @Override
    public void onAuthenticationSucceeded() {
        // Success is only logged; the handler is not told from here.
        Log.d(TAG, "onAuthenticationSucceeded() called");
    }

    @Override
    public void onAuthenticationFailed() {
        Log.d(TAG, "onAuthenticationFailed() called");
        // A rejected attempt goes through the same onError path as real errors, with the code
        // "auth_failed".
        resultHandler.onError("auth_failed");
    }

    /**
     * Receives the string codes produced above rather than platform ids.
     */
    public interface FingerprintResultHandler {

        void onError(String error);

        void onHelp(String help);

        void onAcquired(AuthenticationEvent acquiredInfo);

    }

}
