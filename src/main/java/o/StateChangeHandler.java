package o;

import kotlin.Unit;

/**
 * Receives the details of a state change; the last argument is the
 * continuation of the call.
 */
public interface StateChangeHandler {
    /**
     * Every argument but the continuation is a String, including the parameter types and their
     * values.
     */
    Object handle(String priority,
                              String tag, String keyId, String action, String defaultName,
                              String paramTypes, String paramPrimitiveValues,
                              String menuItem, kotlin.coroutines.Continuation<? super Unit> invocationHandle);
}
