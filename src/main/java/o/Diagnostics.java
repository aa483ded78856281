/*
 * Static only: report logs one warning with a new IllegalStateException, whose stack trace shows
 * the caller.
 */
package o;

import android.util.Log;

/** Reports a state the code does not expect, to the log. */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    private Diagnostics() {
    }

    public static void report() {
        Log.w(TAG, "Unexpected state", new IllegalStateException());
    }
}
