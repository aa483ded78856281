/*
 * Single-method contract: callers erase the PIN's contents through clear when they are done with
 * it.
 */
package o;

/**
 * A PIN as PinConfirmation holds it: compared with equals and wiped with clear.
 */
public interface Pin {
    void clear();
}
