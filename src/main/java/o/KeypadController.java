/*
 * Digits go into a char array that starts at eight slots and doubles when full; getState hands out
 * a copy trimmed to the typed length.
 */
package o;

import java.util.Arrays;

import shared.PinCode;

/**
 * Holds the digits typed on a PIN keypad. The text field only shows a mask character per digit,
 * so this is the one place the PIN itself is kept; digits that are removed are overwritten.
 */
public final class KeypadController {
    private char[] digits = new char[8];
    private int length;

    public void onDigit(String digit) {
        if (length == digits.length) {
            char[] larger = Arrays.copyOf(digits, length * 2);
            // The old array is wiped before it is dropped; the ninth digit, for example, moves
            // eight digits into 16 slots and leaves none behind.
            Arrays.fill(digits, '\0');
            digits = larger;
        }
        // Only the first character of digit is kept; an empty string throws.
        digits[length++] = digit.charAt(0);
    }

    public void onBackspace() {
        if (length > 0) {
            digits[--length] = '\0';
        }
    }

    /**
     * A key was pressed while the field was empty: digits kept from an earlier entry (the field
     * may have been cleared without the keypad) are dropped.
     */
    public void onEmptyInput() {
        Arrays.fill(digits, '\0');
        length = 0;
    }

    public int getLength() {
        return length;
    }

    /** The digits typed so far, as a copy. */
    public PinCode getState() {
        return new PinCode(Arrays.copyOf(digits, length));
    }
}
