/*
 * A final boolean set by the constructor; isFlagged returns it unchanged for the object's life.
 */
package o;

/**
 * Holds the flag that its subclasses are built with.
 */
public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlagged() {
        return this.flag;
    }
}
