// Stand-in for the Tealium SDK (not served here): writes the library's messages to logcat.
package com.tealium.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private static final String TAG = "Tealium";

    private final Context context;

    public Logger(Context context) {
        this.context = context;
    }

    public boolean isLoggable() {
        return Log.isLoggable(TAG, Log.INFO);
    }

    public boolean isErrorLoggable() {
        return Log.isLoggable(TAG, Log.ERROR);
    }

    public void log(int messageId, Object... args) {
        Log.i(TAG, message(messageId, args));
    }

    public void logInfo(int messageId, Object... args) {
        Log.i(TAG, message(messageId, args));
    }

    public void logDebug(int messageId, Object... args) {
        Log.d(TAG, message(messageId, args));
    }

    public void logWarning(int messageId, Object... args) {
        Log.w(TAG, message(messageId, args));
    }

    public void logError(int messageId, Object... args) {
        Log.e(TAG, message(messageId, args));
    }

    public void error(int messageId, Throwable error, Object... args) {
        Log.e(TAG, message(messageId, args), error);
    }

    public void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void logException(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    /** The string resource with these arguments, or the id and arguments where no such resource exists. */
    private String message(int messageId, Object... args) {
        try {
            return context.getResources().getString(messageId, args);
        } catch (Resources.NotFoundException | NullPointerException missing) {
            return "message " + messageId + " " + Arrays.toString(args);
        }
    }
}
