/*
 * Builds a synthetic stack frame whose class name carries the _COROUTINE tag and whose file and
 * line come from a throwable's top frame.
 */
package o;

public final class CoroutineStackTrace {
    private static final String COROUTINE_TAG = "_COROUTINE";

    public static final StackTraceElement createStackTraceElement(Throwable th, String str) {
        return buildStackTraceElement(th, str);
    }

    public static final String getCoroutineTag() {
        return COROUTINE_TAG;
    }

    private static final StackTraceElement buildStackTraceElement(Throwable th, String str) {
        // Throws ArrayIndexOutOfBoundsException if the throwable's stack trace is empty.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        // For str "resume", the frame has class "_COROUTINE.resume" and method "_".
        return new StackTraceElement(COROUTINE_TAG + '.' + str, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
