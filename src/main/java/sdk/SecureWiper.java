/*
 * A static dispatcher: case 0 unpacks args as {inner args, code, offset, time} and dispatches
 * again, so {{buf}, 10, 5, 0} reaches 15 and zero-fills buf in place; a null array is skipped.
 */
package sdk;

import java.util.Arrays;

/**
 * Wipes key material. Selector 0 forwards its packed call (arguments, code, offset, time);
 * selector 15 zero-fills the byte array it is given.
 */
public final class SecureWiper {

    private SecureWiper() {
    }

    public static Object dispatch(Object[] args, int code, int offset, int time) {
        switch (code + offset) {
            case 0:
                return dispatch((Object[]) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
            case 15:
                if (args[0] != null) {
                    Arrays.fill((byte[]) args[0], (byte) 0);
                }
                return null;
            default:
                throw new IllegalArgumentException("unknown wipe call " + (code + offset));
        }
    }
}
