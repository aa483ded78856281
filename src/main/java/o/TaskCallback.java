package o;

import com.cydalia.mobiletoken.model.MTAError;

/**
 * The work an OperationTask runs off the main thread, and the outcome it reports back on it.
 */
public interface TaskCallback {
    void execute() throws MTAError;

    void onSuccess();

    void onFailure(boolean stopped, MTAError error);
}
