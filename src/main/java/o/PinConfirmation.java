/*
 * Holds a first PIN entry that later entries are checked against: setPin runs every listener on
 * the new PIN before storing it, confirmPin compares a second entry with the stored one using
 * Pin.equals and returns the argument on a match, and clearPin wipes and drops the stored PIN.
 */
package o;

import com.cydalia.mobiletoken.enroll.model.UserPinValidationException;

import java.util.List;

public class PinConfirmation {
    private final List<ReEnrolCallback<Pin, UserPinValidationException>> listeners;
    private Pin pin;

    public PinConfirmation(List<ReEnrolCallback<Pin, UserPinValidationException>> list) {
        this.listeners = list;
    }

    public void setPin(Pin pin) throws UserPinValidationException {
        // A listener throwing UserPinValidationException stops the loop, skips later listeners and
        // leaves the previous pin in place.
        for (ReEnrolCallback<Pin, UserPinValidationException> onResult : this.listeners) {
            onResult.onResult(pin);
        }
        this.pin = pin;
    }

    public boolean hasPin() {
        return this.pin != null;
    }

    public void clearPin() {
        Pin pin2 = this.pin;
        if (pin2 != null) {
            pin2.clear();
            this.pin = null;
        }
    }

    public Pin confirmPin(Pin pin2) throws UserPinValidationException {
        if (this.pin.equals(pin2)) {
            return pin2;
        }
        throw new UserPinValidationException("pins_no_match");
    }
}
