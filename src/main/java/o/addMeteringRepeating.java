/*
 * Signs and verifies curve-point signatures as (r, s) pairs modulo n, taken from curveParams. The
 * init method onActivityResized(boolean, CipherParameters) must run first. With true it stores a
 * private key and a random source for signing; with false it stores a public key for verification,
 * and later casts fail if the mode does not match. Signing computes s = (k·e + d·r) mod n, where r
 * comes from k times the base point. Verification rebuilds a point from u1 and u2 and compares one
 * of its coordinates, reduced mod n, with r.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import java.math.BigInteger;
import java.security.SecureRandom;

public class addMeteringRepeating implements CustomTabsServiceRelation {

    SecureRandom random;
    getZoomControl curveParams;

    @Override
    public boolean onActivityResized(byte[] bArr, BigInteger r, BigInteger s) {
        // e is the processed message bytes read as an unsigned big-endian integer.
        BigInteger e = new BigInteger(1, calculatePreviewSize.extraCallback(bArr));
        BigInteger n = this.curveParams.onActivityResized().onActivityLayout();
        // Both r and s must lie in [executeInternal.ICustomTabsCallback, n); anything outside is
        // rejected before any point math.
        if (r.compareTo(executeInternal.ICustomTabsCallback) < 0 || r.compareTo(n) >= 0 || s.compareTo(executeInternal.ICustomTabsCallback) < 0 || s.compareTo(n) >= 0) {
            return false;
        }
        // w is derived from n and e; u1 = s·w and u2 = (n − r)·w, both reduced mod n.
        BigInteger modInverse = getMaxSizeDisplayInternal.extraCallbackWithResult(n, e);
        BigInteger u1 = s.multiply(modInverse).mod(n);
        BigInteger u2 = n.subtract(r).multiply(modInverse).mod(n);
        // Combines the base point times u1 with the public point times u2 in a single call.
        Camera2CameraImplInternalState point = Camera2CameraImplErrorTimeoutReopenSchedulerScheduleNodeExternalSyntheticLambda0.onActivityLayout(this.curveParams.onActivityResized().ICustomTabsCallback(), u1, ((incrementVideoUsage) this.curveParams).extraCallbackWithResult(), u2).asInterface();
        // If the combined point reports onUnminimized(), verification fails before any coordinate
        // is read.
        if (point.onUnminimized()) {
            return false;
        }
        return point.extraCallback().ICustomTabsCallbackDefault().mod(n).equals(r);
    }

    @Override
    public void onActivityResized(boolean z, CipherParameters bundle) {
        if (z) {
            if (bundle instanceof Camera2CameraControlImplExternalSyntheticLambda4) {
                Camera2CameraControlImplExternalSyntheticLambda4 parameters = (Camera2CameraControlImplExternalSyntheticLambda4) bundle;
                this.random = parameters.onActivityResized();
                this.curveParams = (isTorchOn) parameters.onActivityLayout();
                return;
            }
            // Plain key parameters carry no randomness, so a default source from
            // getSessionIdFromBundle is used instead.
            this.random = getSessionIdFromBundle.extraCallback();
            this.curveParams = (isTorchOn) bundle;
            return;
        }
        this.curveParams = (incrementVideoUsage) bundle;
    }

    @Override
    public BigInteger ICustomTabsCallback() {
        return this.curveParams.onActivityResized().onActivityLayout();
    }

    @Override
    public BigInteger[] extraCallbackWithResult(byte[] bArr) {
        BigInteger e = new BigInteger(1, calculatePreviewSize.extraCallback(bArr));
        getZslControl params = this.curveParams.onActivityResized();
        BigInteger n = params.onActivityLayout();
        BigInteger d = ((isTorchOn) this.curveParams).extraCallback();
        Camera2CameraImplErrorTimeoutReopenSchedulerScheduleNodeExternalSyntheticLambda1 newGenerator = newGenerator();
        while (true) {
            // k has as many random bits as n. A k, r or s equal to executeInternal.onMinimized
            // forces a fresh k, so the loop ends only with a usable pair.
            BigInteger k = getMaxSizeDisplayInternal.ICustomTabsCallback(n.bitLength(), this.random);
            if (!k.equals(executeInternal.onMinimized)) {
                BigInteger r = newGenerator.onActivityResized(params.ICustomTabsCallback(), k).asInterface().extraCallback().ICustomTabsCallbackDefault().mod(n);
                if (!r.equals(executeInternal.onMinimized)) {
                    BigInteger s = k.multiply(e).add(d.multiply(r)).mod(n);
                    if (!s.equals(executeInternal.onMinimized)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }
        }
    }

    /**
     * Protected so that subclasses can supply another multiplier for k times the base point.
     */
    protected Camera2CameraImplErrorTimeoutReopenSchedulerScheduleNodeExternalSyntheticLambda1 newGenerator() {
        return new resetReopenMonitor();
    }
}
