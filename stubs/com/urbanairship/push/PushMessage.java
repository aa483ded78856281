// Stand-in for the Airship SDK (not served here): a push message's extras; no push ever arrives.
package com.urbanairship.push;

import android.os.Bundle;

/**
 * Wraps a push's extras Bundle, substituting an empty Bundle for null.
 */
public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The message's extras. */
    public Bundle ˋ() {
        return extras;
    }
}
