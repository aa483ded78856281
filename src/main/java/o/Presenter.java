/*
 * Abstract presenter base whose subclasses must implement onPinSubmitted to receive the typed
 * PinCode.
 */
package o;

import shared.PinCode;

/**
 * Base of the PIN-entry screens' presenters: the PIN that the user typed reaches it when the screen's
 * Next button is pressed (BasePinFragment hands it on).
 */
public abstract class Presenter<V> extends BasePresenter<V> {
    public abstract void onPinSubmitted(PinCode pin);
}
