package o;

import common.SensitiveBytes;

/**
 * Adds nothing to SensitiveBytes; both arguments pass straight to its constructor.
 */
public class ByteSignalProvider
    extends SensitiveBytes
{
    ByteSignalProvider(final byte[] array, final boolean b) {
        super(array, b);
    }
}
