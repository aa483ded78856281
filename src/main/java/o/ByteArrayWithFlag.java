/*
 * Subclass of SensitiveBytes that only forwards a byte array and a boolean flag to its superclass
 * constructor.
 */
package o;

import common.SensitiveBytes;

public class ByteArrayWithFlag extends SensitiveBytes {
    ByteArrayWithFlag(byte[] data, boolean value) {
        super(data, value);
    }
}
