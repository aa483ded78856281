/*
 * Stores a final critical flag from the constructor; isCritical returns it, and nothing can change
 * it later.
 */
package o;

/**
 * An option that is critical or not.
 */
public class FlagOption {
    private final boolean critical;

    public FlagOption(boolean critical) {
        this.critical = critical;
    }

    public boolean isCritical() {
        return this.critical;
    }
}
