/*
 * Checks UserPinValidator's two steps. setPin applies the rules to a first entry and keeps it,
 * confirmPin compares a second entry with it, and clearPin drops it. Refusals arrive as
 * UserPinValidationException, whose message is the broken rule's key.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cydalia.mobiletoken.enroll.model.UserPinValidationException;

import org.junit.Test;

import shared.PinCode;

/** The new PIN's rules, and its second entry that must match the first. */
public class UserPinValidatorTest {

    private final UserPinValidator store = new UserPinValidator();

    private static PinCode pin(String digits) {
        return new PinCode(digits.toCharArray());
    }

    /**
     * Turns the throwing setPin into a value: null when the PIN is accepted, else the refusal's
     * message.
     */
    private String refusal(String digits) {
        try {
            store.setPin(pin(digits));
            return null;
        } catch (UserPinValidationException e) {
            return e.getMessage();
        }
    }

    @Test
    public void aRepeatedDigitOrADigitRunIsRefusedAndLeavesNoFirstPin() {
        assertEquals("equal_rule_broken", refusal("1111"));
        assertEquals("consecutive_rule_broken", refusal("1234"));
        // A falling run is refused just as a rising one is.
        assertEquals("consecutive_rule_broken", refusal("9876"));
        // Three refusals in a row leave hasPin false: a refused entry is not kept as the first
        // PIN.
        assertFalse(store.hasPin());
        assertEquals(null, refusal("1243"));
        assertTrue(store.hasPin());
    }

    @Test
    public void theSecondEntryMustMatchTheFirstAndClearingForgetsIt() throws Exception {
        store.setPin(pin("2580"));
        try {
            store.confirmPin(pin("2581"));
            fail();
        } catch (UserPinValidationException e) {
            assertEquals("pins_no_match", e.getMessage());
        }
        store.confirmPin(pin("2580"));
        store.clearPin();
        assertFalse(store.hasPin());
    }
}
