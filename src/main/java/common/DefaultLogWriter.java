/*
 * Maps LogWriter's four levels onto android.util.Log's debug, info, warn and error.
 */
package common;

import android.util.Log;

/**
 * The LogWriter that AppLog starts with: writes to the Android log.
 */
public class DefaultLogWriter implements LogWriter {
    /**
     * One tag for every level, so filtering logcat by it shows all four.
     */
    private static final String TAG = "AppLog";

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    @Override
    public void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
