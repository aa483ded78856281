/*
 * Logs a Throwable at error level under the tag the caller passes in args[0].
 */
package formatting;

import android.util.Log;

/**
 * Reports an error that the SDK is about to throw. Called as the SDK's static dispatchers are:
 * args holds the log tag and the Throwable; the selector values pick this one report.
 */
final class Dispatcher {
    private Dispatcher() {
    }

    /**
     * Only args[0] and args[1] are read; selector, check and salt do not affect the result, which
     * is always null.
     */
    static Object dispatch(Object[] args, int selector, int check, int salt) {
        Throwable error = (Throwable) args[1];
        // String.valueOf turns a null message into the text "null", so the log line always has a
        // message.
        Log.e((String) args[0], String.valueOf(error.getMessage()), error);
        return null;
    }
}
