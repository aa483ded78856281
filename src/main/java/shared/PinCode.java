/*
 * Wraps the typed PIN as a char array, which clear can overwrite in place, as an immutable String
 * could not be. The array is kept, not copied, so clear also zeroes the caller's array, and
 * getValue hands out the live array.
 */
package shared;

import java.util.Arrays;

import o.Pin;

/** The PIN that the user typed into the PIN pad, handed to the screen when it moves on. */
public final class PinCode implements Pin {
    private final char[] value;

    public PinCode(char[] value) {
        this.value = value;
    }

    /** The PIN's digits. */
    public char[] getValue() {
        return value;
    }

    /** Overwrites the digits, once the PIN is no longer needed. */
    @Override
    public void clear() {
        Arrays.fill(value, '\0');
    }

    /** Two PINs are equal when their digits are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PinCode && Arrays.equals(value, ((PinCode) other).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
