/*
 * Receives a push message and whether the user dismissed it.
 */
package o;

import com.urbanairship.push.PushMessage;

public interface PushMessageCallback {
    void onMessage(PushMessage message, boolean userDismissed);
}
