/*
 * Supplies a KeypadController; the implementer decides whether each call builds a new one.
 */
package o;

/**
 * Makes the controller that holds the digits typed on a PIN keypad (see PinKeypadListener).
 */
public interface KeypadProvider {
    KeypadController createController();
}
