/*
 * Callback contract for an operation that can be cancelled, fail with an MTAError, or be
 * dismissed.
 */
package o;

import com.cydalia.mobiletoken.model.MTAError;

public interface OperationCallbacks {

    void onCancel();

    void onError(MTAError error);

    void onDismiss();
}
