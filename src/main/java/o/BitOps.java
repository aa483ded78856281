/*
 * Static wrappers over Long's bit rotation and bit reversal methods.
 */
package o;

public class BitOps {

    public static long rotateRight(long j, int i) {
        return Long.rotateRight(j, i);
    }

    public static long reverse(long j) {
        return Long.reverse(j);
    }
}
