/*
 * Static helpers that write warnings and errors to the Android log under one tag.
 */
package o;

import android.util.Log;

import java.util.Locale;

/**
 * Logging of the push code (tag clean-up in TagUtils, channel fallback in
 * ChannelNameResolver): formats the message with its arguments and writes it to the Android log.
 */
final class PushLog {
    private static final String TAG = "Push";

    private PushLog() {
    }

    /** A warning. */
    static void extraCallback(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    /** An error. */
    static void onActivityResized(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        // Arguments are formatted with Locale.ROOT, so numbers look the same in every device
        // language. With no args the message is written as is, so a lone % in it is not parsed.
        return args == null || args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }
}
