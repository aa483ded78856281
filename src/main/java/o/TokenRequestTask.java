/*
 * Singleton ServiceTask that sends a stored token through the application's service. On success it
 * runs again after a delay taken from the result, but only while the application is active. The
 * token, listener and last result are state shared on the single instance, and reset clears all
 * three. A service exception or a failed result becomes an MTAError, which notifyError passes to
 * the listener.
 */
package o;

import android.os.Handler;
import android.util.Log;

import com.cydalia.mobiletoken.api.ServiceException;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.mobiletoken.view.BankApplication;
import app.LogTags;

public class TokenRequestTask extends ServiceTask {
    private static final String TAG = LogTags.of(TokenRequestTask.class);
    private ErrorListener listener;
    private ServiceResult result;
    private String token;
    private static final TokenRequestTask INSTANCE = new TokenRequestTask();

    private TokenRequestTask() {
    }

    public static TokenRequestTask getInstance() {
        return INSTANCE;
    }

    public final void setListener(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void performRequest() throws MTAError {
        sendToken();
    }

    @Override
    public void notifySuccess() {
        // No further run is scheduled without both a listener and a result, so calling reset ends
        // the loop.
        if (this.listener == null || this.result == null) {
            return;
        }
        Log.e("notifySuccess SLEEP MS", "" + this.result.getDelayMs());
        // When the application is not active, no new run is scheduled and the loop stops until
        // start is called again.
        if (BankApplication.getInstance().isActive()) {
            scheduleDelayed(this.result.getDelayMs());
        }
    }

    @Override
    public void notifyError(boolean flag, MTAError error) {
        ErrorListener errorListener = this.listener;
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void reset() {
        this.result = null;
        this.token = null;
        this.listener = null;
    }

    public void setToken(String str) {
        this.token = str;
    }

    private void sendToken() throws MTAError {
        // With no token the request does nothing, and result keeps its earlier value.
        if (this.token != null) {
            ServiceResult serviceResult;
            try {
                // requestCount is inherited. It is passed first and then incremented.
                serviceResult = BankApplication.getInstance().serviceManager.getService().send(this.token, this.requestCount++);
                this.result = serviceResult;
            } catch (ServiceException e) {
                // Service exceptions map to code -7. Unsuccessful results map to
                // FlowConstants.Events.FLOW_CANCEL_EVENT.
                throw new MTAError(e, -7);
            }
            if (serviceResult.isSuccess()) {
                return;
            }
            Log.e(TAG, "" + this.result.getError());
            throw new MTAError(this.result.getError(), FlowConstants.Events.FLOW_CANCEL_EVENT);
        }
    }

    private void scheduleDelayed(String delayMs) {
        // The delay string is parsed as milliseconds, and a non-numeric value throws
        // NumberFormatException. new Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(this::start, Long.valueOf(delayMs).longValue());
    }
}
