/*
 * Writes the byte array held in the inherited extraCallbackWithResult field through
 * BiometricViewModelCallbackListener, and offers static helpers that write a caller's array range
 * or a fill byte in the same way. onActivityLayout passes the stored array's length to
 * BiometricViewModelCallbackListener.onActivityResized and returns its result.
 */
package o;

import java.io.IOException;

// Byte content encoded under tag 3.
public class MessageWriter extends setAuthenticationError {

    @Override // o.setAuthenticationError
    int onActivityLayout(boolean z) {
        return BiometricViewModelCallbackListener.onActivityResized(z, this.extraCallbackWithResult.length);
    }

    @Override // o.setAuthenticationError
    void ICustomTabsCallback(BiometricViewModelCallbackListener biometricViewModelCallbackListener, boolean z) throws IOException {
        biometricViewModelCallbackListener.ICustomTabsCallback(z, 3, this.extraCallbackWithResult);
    }

    /**
     * Returns the same result as onActivityLayout, but for a caller-supplied length instead of the
     * stored array's.
     */
    static int sizeOf(boolean z, int i) {
        return BiometricViewModelCallbackListener.onActivityResized(z, i);
    }

    /**
     * writeBytes and writeFilled use the same tag 3 as the instance writer, so static and instance
     * output share one tag.
     */
    static void writeBytes(BiometricViewModelCallbackListener biometricViewModelCallbackListener, boolean z, byte[] bArr, int i, int i2) throws IOException {
        biometricViewModelCallbackListener.extraCallbackWithResult(z, 3, bArr, i, i2);
    }

    static void writeFilled(BiometricViewModelCallbackListener biometricViewModelCallbackListener, boolean z, byte b, byte[] bArr, int i, int i2) throws IOException {
        biometricViewModelCallbackListener.extraCallback(z, 3, b, bArr, i, i2);
    }

    MessageWriter(byte[] bArr, boolean z) {
        super(bArr, z);
    }

    @Override // o.setAuthenticationError
    boolean extraCallbackWithResult() {
        return false;
    }

    @Override // o.setAuthenticationError
    getFingerprintCancellationSignal onActivityResized() {
        return this;
    }
}
