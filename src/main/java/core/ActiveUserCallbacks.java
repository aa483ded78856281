/*
 * Groups the callback type of the active-user tasks; the private constructor blocks instances.
 */
package core;

/**
 * Callbacks of the active-user tasks.
 */
public final class ActiveUserCallbacks {
    private ActiveUserCallbacks() {
    }

    /**
     * What an ActiveUserTask hands, with the active user, to the method that it runs.
     */
    public interface Callback {
    }
}
