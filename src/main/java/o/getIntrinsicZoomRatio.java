/*
 * Holds a value from zero up to, but not including, the bound extraCallback as an int array. It
 * offers operations that each take a fresh array from onCompleted.onActivityResized(), fill it
 * through a getPhysicalCameraInfos helper and wrap it in a new instance. Equality depends on the
 * array contents, and hashCode mixes those contents with the bound's hash. The exception text
 * names it a SecP128R1FieldElement.
 */
package o;

import java.math.BigInteger;

public class getIntrinsicZoomRatio extends handleErrorOnOpen.onActivityLayout {
    /**
     * Exclusive upper bound for values accepted by the BigInteger constructor; its bit length is
     * what ICustomTabsCallback() reports.
     */
    public static final BigInteger extraCallback = new BigInteger(1, updateConstraints.extraCallback("FFFFFFFDFFFFFFFFFFFFFFFFFFFFFFFF"));
    /**
     * The value's words; the protected constructor stores the given array itself, so later writes
     * to that array change this instance.
     */
    protected int[] onActivityResized;

    /**
     * Two-operand forms cast the argument to getIntrinsicZoomRatio, so any other handleErrorOnOpen
     * subtype throws ClassCastException.
     */
    public handleErrorOnOpen ICustomTabsCallback(handleErrorOnOpen open) {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.extraCallbackWithResult(this.onActivityResized, ((getIntrinsicZoomRatio) open).onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen extraCallbackWithResult(handleErrorOnOpen open) {
        int[] z = onCompleted.onActivityResized();
        // Unlike the other two-operand forms, the argument is processed into z first and then
        // combined with this value inside z.
        getPhysicalCameraInfos.extraCallbackWithResult(((getIntrinsicZoomRatio) open).onActivityResized, z);
        getPhysicalCameraInfos.onActivityLayout(z, this.onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen onActivityLayout(handleErrorOnOpen open) {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.ICustomTabsCallback(this.onActivityResized, ((getIntrinsicZoomRatio) open).onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen onMessageChannelReady() {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.onActivityResized(this.onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen onActivityLayout() {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.extraCallbackWithResult(this.onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen extraCallback() {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.ICustomTabsCallback(this.onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen onPostMessage() {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.extraCallback(this.onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    public handleErrorOnOpen extraCallback(handleErrorOnOpen open) {
        int[] z = onCompleted.onActivityResized();
        getPhysicalCameraInfos.onActivityLayout(this.onActivityResized, ((getIntrinsicZoomRatio) open).onActivityResized, z);
        return new getIntrinsicZoomRatio(z);
    }

    // Square root by an addition chain; null when the squared result does not match this element.
    public handleErrorOnOpen onNavigationEvent() {
        int[] x = this.onActivityResized;
        // Values for which either test holds (the same tests as onMinimized and
        // onRelationshipValidationResult) are returned as their own result.
        if (onCompleted.extraCallback(x) || onCompleted.onActivityResized(x)) {
            return this;
        }
        int[] t1 = onCompleted.onActivityResized();
        // t1, t2 and t3 are scratch arrays overwritten several times; after the last extraCallback
        // step, t2 holds the candidate.
        getPhysicalCameraInfos.onActivityResized(x, t1);
        getPhysicalCameraInfos.onActivityLayout(t1, x, t1);
        int[] t2 = onCompleted.onActivityResized();
        getPhysicalCameraInfos.extraCallback(t1, 2, t2);
        getPhysicalCameraInfos.onActivityLayout(t2, t1, t2);
        int[] t3 = onCompleted.onActivityResized();
        getPhysicalCameraInfos.extraCallback(t2, 4, t3);
        getPhysicalCameraInfos.onActivityLayout(t3, t2, t3);
        getPhysicalCameraInfos.extraCallback(t3, 2, t2);
        getPhysicalCameraInfos.onActivityLayout(t2, t1, t2);
        getPhysicalCameraInfos.extraCallback(t2, 10, t1);
        getPhysicalCameraInfos.onActivityLayout(t1, t2, t1);
        getPhysicalCameraInfos.extraCallback(t1, 10, t3);
        getPhysicalCameraInfos.onActivityLayout(t3, t2, t3);
        getPhysicalCameraInfos.onActivityResized(t3, t2);
        getPhysicalCameraInfos.onActivityLayout(t2, x, t2);
        getPhysicalCameraInfos.extraCallback(t2, 95, t2);
        // t3 is recomputed from the candidate with the same one-operand helper first applied to x,
        // and the candidate is accepted only if that matches x.
        getPhysicalCameraInfos.onActivityResized(t2, t3);
        if (onCompleted.ICustomTabsCallback(x, t3)) {
            return new getIntrinsicZoomRatio(t2);
        }
        return null;
    }

    public int hashCode() {
        // Hashes the words at offsets 0 to 3 and mixes in the bound's hash.
        return extraCallback.hashCode() ^ calculatePreviewSize.ICustomTabsCallback(this.onActivityResized, 0, 4);
    }

    public int ICustomTabsCallback() {
        return extraCallback.bitLength();
    }

    /**
     * Instances of other classes, even with the same words, are never equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof getIntrinsicZoomRatio)) {
            return false;
        }
        return onCompleted.ICustomTabsCallback(this.onActivityResized, ((getIntrinsicZoomRatio) obj).onActivityResized);
    }

    public boolean onMinimized() {
        return onCompleted.extraCallback(this.onActivityResized);
    }

    public boolean onRelationshipValidationResult() {
        return onCompleted.onActivityResized(this.onActivityResized);
    }

    public boolean ICustomTabsCallbackStub() {
        return onCompleted.onActivityResized(this.onActivityResized, 0) == 1;
    }

    protected getIntrinsicZoomRatio(int[] x) {
        this.onActivityResized = x;
    }

    public getIntrinsicZoomRatio(BigInteger bigInteger) {
        // Rejects null, negative values and any value at or above the bound; for example, passing
        // the bound itself throws.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(extraCallback) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP128R1FieldElement");
        }
        this.onActivityResized = getPhysicalCameraInfos.onActivityLayout(bigInteger);
    }

    public getIntrinsicZoomRatio() {
        // Starts from a freshly allocated word array.
        this.onActivityResized = onCompleted.onActivityResized();
    }

    public BigInteger ICustomTabsCallbackDefault() {
        // Converts the words back to a BigInteger through onCompleted.
        return onCompleted.extraCallbackWithResult(this.onActivityResized);
    }
}
