/*
 * A single shared instance polls the API for a request's status and reschedules itself on a
 * Handler until the error listener is cleared. execute polls only when a request id is set, and
 * each poll sends the current attempt number and then increments it. After a successful step,
 * onSuccess waits for the sleep time in the last response and then calls retry. Failures go to the
 * listener. reset clears the id, the response and the listener, which stops further rescheduling.
 */
package o;

import android.os.Handler;
import android.util.Log;

import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.mobiletoken.view.BankApplication;

public class ReconnectPoller extends AbstractRetryTask {
    /**
     * Shared by all callers, so the request id, attempt count and listener are global state.
     */
    private static final ReconnectPoller INSTANCE = new ReconnectPoller();
    private ErrorListener errorListener;
    private DelayProvider response;
    private String requestId;

    private ReconnectPoller() {
    }

    public static ReconnectPoller getInstance() {
        return INSTANCE;
    }

    public final void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void execute() throws MTAError {
        pollIfReady();
    }

    @Override
    public void onSuccess() {
        // Rescheduling needs both a listener and a stored response, so after reset the loop ends
        // at the next success.
        if (this.errorListener != null && this.response != null) {
            Log.e("notifySuccess SLEEP MS", this.response.getSleepMs() + "");
            scheduleRetry(this.response.getSleepMs());
        }
    }

    @Override
    public void onFailure(boolean finished, MTAError error) {
        ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void reset() {
        this.response = null;
        this.requestId = null;
        this.errorListener = null;
    }

    public final void poll() throws MTAError {
        Log.e("Number--- -", this.attempt + "");
        DelayProvider result;
        try {
            // Post-increment sends the current attempt and then advances it. The response is
            // stored even when it reports failure.
            result = this.response = BankApplication.getInstance().serviceLocator.getApiService().pollStatus(this.requestId, this.attempt++);
        } catch (ServiceException e) {
            // Transport errors are wrapped with code -7.
            throw new MTAError(e, -7);
        }
        if (!result.isSuccessful()) {
            throw new MTAError(this.response.getErrorMessage(), ErrorCodes.Event.FLOW_CANCEL_EVENT);
        }
    }

    private void pollIfReady() throws MTAError {
        if (this.requestId != null) {
            poll();
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    // The server answers with the delay in milliseconds before the next attempt.
    private void scheduleRetry(String delayMs) {
        // The server's string is parsed as a long, so a non-numeric value throws
        // NumberFormatException. The no-argument Handler binds to the calling thread's Looper.
        new Handler().postDelayed(this::retry, Long.valueOf(delayMs).longValue());
    }
}
