/*
 * Supplies a close-button position through one getter for whatever implements or reads it.
 */
package o;

public interface CloseButtonPositionProvider {
    CloseButtonPosition getCloseButtonPosition();
}
