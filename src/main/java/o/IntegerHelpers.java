/*
 * Each method hands its arguments to one Integer static; overloads that share a name compute
 * different things and differ only in argument count.
 */
package o;

/**
 * Thin static wrappers over Integer helpers.
 */
public class IntegerHelpers {
    public static Integer extraCallbackWithResult(int i) {
        return Integer.valueOf(i);
    }

    public static int ICustomTabsCallback(int i, int i2) {
        // Bits shifted out on the right come back on the left, e.g. rotateRight(1, 1) gives
        // Integer.MIN_VALUE.
        return Integer.rotateRight(i, i2);
    }

    /**
     * Only the low five bits of i2 count, so a distance of 33 rotates by 1.
     */
    public static int onActivityResized(int i, int i2) {
        return Integer.rotateLeft(i, i2);
    }

    public static int ICustomTabsCallback(int i) {
        // Returns 32 for zero input.
        return Integer.numberOfTrailingZeros(i);
    }

    public static int onActivityResized(int i) {
        return Integer.numberOfLeadingZeros(i);
    }
}
