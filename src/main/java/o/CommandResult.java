/*
 * A final field, set once in the constructor, holds one of two statuses.
 */
package o;

/**
 * The outcome of a command that the SDK's state source runs for the main screen.
 */
public final class CommandResult {

    public enum Status {
        SUCCESS,
        FAILURE
    }

    private final Status status;

    public CommandResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
