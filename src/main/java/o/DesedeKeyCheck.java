/*
 * Triple-DES key checks over eight-byte blocks: onActivityLayout repeats the single-block weak-key
 * test across a range, and onActivityResized chooses the two-block or three-block distinctness
 * test by array length.
 */
package o;

public class DesedeKeyCheck extends DesWeakKeyCheck {

    // Checks each 8-byte block in [left, right).
    public static boolean onActivityLayout(byte[] bytes, int left, int right) {
        // Example: left 0 and right 24 test the blocks at 0, 8 and 16, and the first weak block
        // returns true at once.
        for(int i = left; i < right; i += 8) {
            if (DesWeakKeyCheck.onActivityLayout(bytes, i)) {
                return true;
            }
        }

        return false;
    }

    public static boolean onActivityResized(byte[] bytes, int offset) {
        // Exactly 16 bytes takes the two-block test; any other length takes the three-block one.
        return bytes.length == 16 ? extraCallback(bytes, offset) : extraCallbackWithResult(bytes, offset);
    }

    // True when the three 8-byte blocks starting at offset are pairwise different.
    public static boolean extraCallbackWithResult(byte[] v, int offset) {
        boolean xorBoolean1 = false;
        boolean xorBoolean2 = false;
        boolean xorBoolean3 = false;
        int i = offset;

        while(i != offset + 8) {
            if (v[i] != v[i + 8]) {
                xorBoolean1 = true;
            }
            if (v[i] != v[i + 16]) {
                xorBoolean2 = true;
            }
            if (v[i + 8] != v[i + 16]) {
                xorBoolean3 = true;
            }
            ++i;
        }
        // Example: blocks A, B, A leave the second flag false, so the result is false.
        return xorBoolean1 & xorBoolean2 & xorBoolean3;
    }

    // True when the two 8-byte blocks starting at offset differ.
    public static boolean extraCallback(byte[] v, int offset) {
        boolean xorBoolean = false;
        int i = offset;

        // Reads offset through offset plus 15, so the array needs 16 bytes from offset.
        while(i != offset + 8) {
            if (v[i] != v[i + 8]) {
                xorBoolean = true;
            }
            ++i;
        }
        return xorBoolean;
    }
}
