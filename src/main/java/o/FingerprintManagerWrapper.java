/*
 * Keeps one process-wide instance bound to a context and reports strong-biometric availability
 * through BiometricManager, along with a fixed fingerprint token. Authenticator builds a system
 * BiometricPrompt with a cancel button and runs it on the main executor. It forwards each outcome
 * to the caller's callback and turns the cancel tap into a user-cancel error.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.biometric.BiometricManager;

import java.util.concurrent.Executor;

import sdk.fingerprint.AuthToken;
import sdk.fingerprint.Session;

/**
 * Stand-in for the token SDK's fingerprint service (the SDK itself is not held): the device's
 * biometric status, the fingerprint mode, and the prompt that authenticates a user with it.
 */
public final class FingerprintManagerWrapper {
    /**
     * The first context passed to getInstance wins; contexts passed in later calls are ignored.
     */
    private static FingerprintManagerWrapper instance;

    private final Context context;
    private final Authenticator authenticator;

    private FingerprintManagerWrapper(Context context) {
        // Prefers the application context, so the singleton does not keep an activity alive; a
        // context without an application context is kept as is.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authenticator = new Authenticator(this.context);
    }

    /**
     * Synchronized so that two threads cannot create two instances.
     */
    public static synchronized FingerprintManagerWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintManagerWrapper(context);
        }
        return instance;
    }

    /** BiometricManager's status for strong biometrics: 0 when usable, 11 when none is enrolled. */
    public int getStatus() {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    public AuthToken getToken() {
        // Always FINGERPRINT, whatever the device supports.
        return AuthToken.FINGERPRINT;
    }

    public Authenticator getAuthenticator() {
        return authenticator;
    }

    /** Shows the system's biometric prompt and reports its outcome to the callback. */
    public static final class Authenticator {
        private final Context context;

        Authenticator(Context context) {
            this.context = context;
        }

        public void authenticate(Session session, String userId, String subtitle, String description, String title,
                CancellationSignal cancellationSignal, AuthenticationCallback callback) {
            // The main executor delivers every callback on the main thread, the cancel button's
            // included.
            Executor executor = context.getMainExecutor();
            final String cancel = context.getString(android.R.string.cancel);
            // build throws unless a negative button is set or device credentials are allowed, so
            // the cancel button is required here.
            BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButton(cancel, executor, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The cancel tap reaches the callback as
                            // BIOMETRIC_ERROR_USER_CANCELED, with the button label as its text,
                            // like any other error.
                            callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, cancel);
                        }
                    })
                    .build();
            // Cancelling the signal dismisses the prompt.
            prompt.authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    callback.onAuthenticationHelp(helpCode, helpString);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // The authentication result, and any crypto object in it, is dropped; the
                    // caller learns only that authentication succeeded.
                    callback.onAuthenticationSucceeded();
                }

                @Override
                public void onAuthenticationFailed() {
                    // Called when a biometric is read but does not match; the prompt stays open
                    // for another try.
                    callback.onAuthenticationFailed();
                }
            });
        }
    }
}
