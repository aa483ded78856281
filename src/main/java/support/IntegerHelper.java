/*
 * Static wrappers that forward directly to Integer: boxing through valueOf, left bit rotation, and
 * counting trailing or leading zero bits of an int.
 */
package support;

public class IntegerHelper {
    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static int rotateBitsLeft(int value, int distance) {
        return Integer.rotateLeft(value, distance);
    }

    public static int countTrailingZeros(int value) {
        return Integer.numberOfTrailingZeros(value);
    }

    public static int countLeadingZeros(int value) {
        return Integer.numberOfLeadingZeros(value);
    }
}
