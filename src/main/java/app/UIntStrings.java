/*
 * Prints an int as an unsigned value in a chosen radix by widening it to a long without sign
 * extension.
 */
package app;

import kotlin.UnsignedKt;
import kotlin.text.CharsKt;

public final class UIntStrings {
    public static final String toString_V7xB4Y4(int value, int radix) {
        // The mask keeps only the low 32 bits, so -1 prints as 4294967295 in radix 10. checkRadix
        // throws for radixes outside 2..36.
        return UnsignedKt.ulongToString(value & 4294967295L, CharsKt.checkRadix(radix));
    }
}
