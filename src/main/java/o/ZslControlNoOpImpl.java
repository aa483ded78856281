/*
 * Implements ByteTransform by Base64-decoding the callback's string form with default flags. It
 * passes those bytes and the input data to ByteDispatcher.dispatch and returns the result as a
 * byte array.
 */
package o;

import android.util.Base64;

public class ZslControlNoOpImpl implements ByteTransform {
    private static int callCount = 1;
    private static int camera2Api21OrBelowUri;

    @Override
    public byte[] transform(MediaSessionCompatApi23Callback callback, byte[] data) {
        int current = ZslControlNoOpImpl.camera2Api21OrBelowUri;
        int sum = (current & 0x3d) + (current | 0x3d);
        callCount = sum % 128;
        // Both branches make the same call, so the parity of sum changes only callCount and not
        // the result. The third key is the current time cut to an int.
        return (byte[]) (sum % 2 == 0
                ? ByteDispatcher.dispatch(new Object[]{Base64.decode(callback.toString(), 0), data}, -1926193065,
                1926193071, (int) System.currentTimeMillis())
                : ByteDispatcher.dispatch(new Object[]{Base64.decode(callback.toString(), 0), data}, -1926193065,
                1926193071, (int) System.currentTimeMillis()));
    }
}
