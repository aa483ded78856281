/*
 * Writes to the Android log under the LOTTIE tag. Debug output depends on
 * DebugFlags.loggingEnabled, while warnings are always written, each distinct text only once per
 * process, tracked in a shared static set.
 */
package o;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Logger implements MessageLogger {
    /**
     * Shared by all instances and never cleared, so it grows with each new warning text.
     */
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override
    public void debug(String message) {
        debug(message, null);
    }

    public void debug(String message, Throwable throwable) {
        if (DebugFlags.loggingEnabled) {
            Log.d("LOTTIE", message, throwable);
        }
    }

    @Override
    public void warning(String message) {
        // Passes a null throwable, so plain warnings are deduplicated too.
        warnOnce(message, null);
    }

    @Override
    public void warnOnce(String message, Throwable throwable) {
        Set<String> set = loggedMessages;
        if (set.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, throwable);
        set.add(message);
    }

    @Override
    public void debugWithThrowable(String message, Throwable throwable) {
        if (DebugFlags.loggingEnabled) {
            Log.d("LOTTIE", message, throwable);
        }
    }
}
