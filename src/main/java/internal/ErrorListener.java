/*
 * Callback interface through which an online challenge's failures arrive as MTAError values.
 */
package internal;

import com.cydalia.mobiletoken.model.MTAError;

/** Receives the errors of an online challenge. */
public interface ErrorListener {
    void onError(MTAError error);
}
