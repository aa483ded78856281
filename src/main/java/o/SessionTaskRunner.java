/*
 * Runs an OTP validation for a user on an AsyncTask and reports the outcome to a ResultListener.
 * In the background, the connector turns the user's token into SignedData through callService(),
 * and fetchLocales() sends it with the token key to the validation service. Intermediate
 * SignedData objects are wiped in finally blocks. Back on the main thread, a non-"SUCCESS" status
 * becomes an MTAError, and the listener gets either onSuccess or onError. The runner keeps the
 * running task and the pending callback so that cancel() and release() can stop the work and
 * complete the callback.
 */
package o;

import android.os.AsyncTask;

import com.welrotec.idp.mobile.core.IdpException;
import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.mobiletoken.view.BankApplication;

import shared.ValidationResult;

public class SessionTaskRunner<T extends onVolumeChanged> {
    private final OtpGenerator connector;
    private final ValidationService service;
    private AsyncTask<Void, Void, ValidationResult> task;
    private T pendingCallback;
    final ResultListener<T> listener;

    public SessionTaskRunner(ResultListener<T> listener) {
        this.connector = new OtpGenerator();
        this.listener = listener;
        this.service = BankApplication.getInstance().validationService;
    }

    public void execute(final ActiveUser user, final T callback) {
        this.pendingCallback = callback;
        (this.task = new AsyncTask<Void, Void, ValidationResult>() {
            // Set only by the background thread, then read in onPostExecute once AsyncTask hands
            // the result back to the main thread.
            private MTAError error;

            @Override
            protected ValidationResult doInBackground(Void... voids) {
                SignedData response = null;
                try {
                    response = SessionTaskRunner.this.callService(SessionTaskRunner.this.connector.getToken(user), callback);
                    ValidationResult linkResponse = SessionTaskRunner.this.fetchLocales(user.getTokenKey(), response);
                    return linkResponse;
                } catch (MTAError e) {
                    // The error is recorded rather than thrown, and null is returned, so
                    // onPostExecute takes the onError path with a null response.
                    this.error = e;
                } finally {
                    // The session is always released once the request has completed or failed
                    if (response != null) {
                        response.wipe();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(ValidationResult linkResponse) {
                // Turns a completed call with a failed status into an error. For example, a status
                // other than "SUCCESS" gives an MTAError built from its error type with
                // FLOW_ONLINE, and the response is still passed to onError.
                if (this.error == null && linkResponse != null && !"SUCCESS".equals(linkResponse.getStatus())) {
                    this.error = new MTAError(linkResponse.getErrorType(), MtaTracker.FlowType.FLOW_ONLINE);
                }
                if (this.error == null) {
                    SessionTaskRunner.this.listener.onSuccess(callback);
                } else {
                    SessionTaskRunner.this.listener.onError(this.error, linkResponse);
                }
            }
        }).execute(new Void[0]);
    }

    ValidationResult fetchLocales(String tokenKey, SignedData response) throws MTAError {
        ValidationResult linkResponse;
        try {
            linkResponse = this.service.validateOtp(tokenKey, response);
        } catch (ServiceException e) {
            // Service failures map to error code -7.
            throw new MTAError(e, -7);
        }
        return linkResponse;
    }

    public void cancel() {
        if (this.task != null && !this.task.isCancelled()) {
            // Passing true allows the worker thread to be interrupted. After cancellation,
            // AsyncTask skips onPostExecute, so the listener is not called.
            this.task.cancel(true);
        }
    }

    public void release() {
        cancel();
        // Completes the stored callback once and clears it, so a second release() does nothing
        // further.
        if (this.pendingCallback != null) {
            this.pendingCallback.complete();
            this.pendingCallback = null;
        }
    }

    SignedData callService(TokenContext requestToken, onVolumeChanged ctx) throws MTAError {
        SignedData response = null;
        try {
            response = this.connector.generate(requestToken, ctx);
            return this.connector.format(response);
        } catch (IllegalArgumentException | IdpException e) {
            // Token-generation failures map to error code -33.
            throw new MTAError(e, -33);
        } finally {
            // The intermediate session is released even when the wrapped one is returned
            if (response != null) {
                response.wipe();
            }
        }
    }

    public interface ResultListener<T extends onVolumeChanged> {
        void onError(MTAError error, ValidationResult response);

        void onSuccess(T callback);
    }
}
