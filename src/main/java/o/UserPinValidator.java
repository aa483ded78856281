/*
 * Hands PinConfirmation the two checks as a list in the constructor. Each check casts the PIN to
 * PinCode, reads its digits as chars, and then either returns to let the PIN pass or throws
 * UserPinValidationException with the broken rule's key.
 */
package o;

import com.cydalia.mobiletoken.enroll.model.UserPinValidationException;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import shared.PinCode;

/**
 * The new PIN's store with the app's PIN rules: the first entry is refused when all its digits are
 * the same ("equal_rule_broken") or when they run up or down one by one ("consecutive_rule_broken");
 * the second entry must match the first. One store for the app, so that a first PIN already taken
 * outlives a screen that is recreated.
 */
@Singleton
public class UserPinValidator extends PinConfirmation {
    @Inject
    public UserPinValidator() {
        super(Arrays.asList(UserPinValidator::checkNotEqual, UserPinValidator::checkNotConsecutive));
    }

    private static void checkNotEqual(Pin pin) throws UserPinValidationException {
        // A PIN of no or one digit never meets a differing digit, so it is refused as equal;
        // "1111" fails and "1112" passes.
        char[] digits = ((PinCode) pin).getValue();
        for (int i = 1; i < digits.length; i++) {
            if (digits[i] != digits[0]) {
                return;
            }
        }
        throw new UserPinValidationException("equal_rule_broken");
    }

    private static void checkNotConsecutive(Pin pin) throws UserPinValidationException {
        char[] digits = ((PinCode) pin).getValue();
        if (digits.length < 2) {
            return;
        }
        // Char subtraction gives the digit difference because '0' to '9' have consecutive codes.
        // "1234" and "9876" are refused; "1235" and "8901" pass because a later step differs.
        int step = digits[1] - digits[0];
        if (step != 1 && step != -1) {
            return;
        }
        for (int i = 2; i < digits.length; i++) {
            if (digits[i] - digits[i - 1] != step) {
                return;
            }
        }
        throw new UserPinValidationException("consecutive_rule_broken");
    }
}
