package common;

import com.urbanairship.actions.ActionValue;

/**
 * Result of an action: a value, an error and a status code.
 * <p>
 * An action can return an error with {@link ActionResult#error(Exception)},
 * return an action value with {@link ActionResult#value(ActionValue)},
 * or return a status code with {@link ActionResult#status(int)}.
 */
public final class ActionResult {

    /**
     * Empty action result.
     *
     * @return An ActionResult with an empty value.
     */
    public static ActionResult empty() {
        // Status 1 is shared with value results, so an empty result and a value result differ only
        // in their value.
        return new ActionResult(null, null, 1);
    }

    /**
     * Value result constructor.
     *
     * @param value The value to return.
     * @return An ActionResult with the given value.
     */
    public static ActionResult value(ActionValue value) {
        return new ActionResult(value, null, 1);
    }

    /**
     * Error result constructor.
     *
     * @param error The error.
     * @return An ActionResult with the given error.
     */
    public static ActionResult error(Exception error) {
        // Errors carry status 4 and an empty value; callers should check getError rather than rely
        // on the value.
        return new ActionResult(null, error, 4);
    }

    /**
     * Status result constructor.
     *
     * @param status The status code.
     * @return An ActionResult with the given status code.
     */
    static ActionResult status(int status) {
        // Package-private, so only code in this package can build a result with an arbitrary
        // status code and no value or error.
        return new ActionResult(null, null, status);
    }

    private final ActionValue value;
    private final Exception error;
    private final int status;

    ActionResult(ActionValue value, Exception error, int status) {
        // A null value is replaced by an empty ActionValue, so getValue never returns null.
        this.value = value == null ? new ActionValue() : value;
        this.error = error;
        this.status = status;
    }

    /**
     * Returns the value.
     *
     * @return The action value, or an empty ActionValue if the action returned an error or status code.
     */
    public ActionValue getValue() {
        return value;
    }

    /**
     * Returns the error.
     *
     * @return An Exception, or null if the action did not fail.
     */
    public Exception getError() {
        return error;
    }

    /**
     * Returns the status.
     *
     * @return The action status.
     */
    public int getStatus() {
        return status;
    }
}
