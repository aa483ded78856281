/*
 * A static dispatcher keyed on code + offset that answers the readiness check and forwards log
 * calls to android.util.Log, returning Log's int result boxed; the time argument is not read.
 */
package sdk;

import android.util.Log;

import core.ContextProvider;
import o.MenuInfo;

/**
 * Stand-in for the SDK runtime that SessionManager calls through dispatch: the readiness check
 * and the SDK's log calls. It holds no resolvable entries.
 */
public final class SdkRuntime {

    private SdkRuntime() {
    }

    /** The selector is code + offset; the last argument is the caller's timestamp. */
    public static Object dispatch(Object[] args, int code, int offset, int time) {
        switch (code + offset) {
            case 4:
                // E.g. code 1 with offset 3 lands here: args[0] is the tag and args[1] the
                // throwable.
                return Log.w((String) args[0], (Throwable) args[1]);
            case 7:
                // The runtime is ready once the app context is known.
                return ContextProvider.getContext() != null;
            case 9:
                return Log.e((String) args[0], null, (Throwable) args[1]);
            // args[1] is turned into text, so a null one is logged as the word null.
            case 13:
                return Log.i((String) args[0], String.valueOf(args[1]));
            default:
                throw new IllegalArgumentException("unknown SDK runtime call " + (code + offset));
        }
    }

    public static MenuInfo resolve(EntryKey key) {
        throw new IllegalStateException("the SDK runtime holds no entry for " + key);
    }
}
