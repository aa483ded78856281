/*
 * Holds an elliptic-curve description as three pieces of state: a Camera2CameraImplStateCallback
 * curve, a PooledObjectIdentifier type tag and optional point bytes. One constructor takes a ready
 * curve and derives the tag through resolveCurveType. The other rebuilds the curve from a
 * setShareState and a CancellationSignalProvider of coefficients. It picks one of two curve
 * constructors by tag and, for the second tag, also reads a basis type. onMessageChannelReady
 * turns the state back into a KeyguardUtilsApi23Impl built over a setClientExecutor, and an
 * unsupported curve or basis kind ends construction with IllegalArgumentException.
 */
package o;

import java.math.BigInteger;

public class EcCurveParameters extends setIgnoringCancel implements setStartAnimations {

    private Camera2CameraImplStateCallback sequence;
    /**
     * Both constructors assign this before they return, and onMessageChannelReady dereferences it,
     * so it must not be left null.
     */
    private PooledObjectIdentifier curveType = null;
    /**
     * Optional; when null, onMessageChannelReady leaves it out of its output.
     */
    private byte[] encodedPoint;

    @Override
    public getFingerprintCancellationSignal onMessageChannelReady() {
        // Entries are added in a fixed order: the two curve values first, then the point bytes if
        // there are any.
        setClientExecutor vector = new setClientExecutor(3);
        // Both recognised tags add the same two entries, and a tag matching neither adds nothing
        // here.
        if (curveType.onActivityResized(ITrustedWebActivityService)) {
            vector.extraCallbackWithResult(new setTranslateLocale(sequence.extraCallback()).onMessageChannelReady());
            vector.extraCallbackWithResult(new setTranslateLocale(sequence.onActivityLayout()).onMessageChannelReady());

        } else if (curveType.onActivityResized(access000)) {
            vector.extraCallbackWithResult(new setTranslateLocale(sequence.extraCallback()).onMessageChannelReady());
            vector.extraCallbackWithResult(new setTranslateLocale(sequence.onActivityLayout()).onMessageChannelReady());
        }

        if (encodedPoint != null)
            vector.extraCallbackWithResult(new onResume(encodedPoint));


        return new KeyguardUtilsApi23Impl(vector);
    }

    /**
     * Goes through the same calculatePreviewSize.ICustomTabsCallback call that the first
     * constructor applies when storing the bytes.
     */
    public byte[] getEncodedPoint() {
        return calculatePreviewSize.ICustomTabsCallback(encodedPoint);
    }

    public Camera2CameraImplStateCallback getSequence() {
        return sequence;
    }

    /**
     * Tests the stored curve with two static checks in order and records the first match. A curve
     * that passes neither is rejected, so a constructor calling this fails instead of keeping a
     * null tag.
     */
    private void resolveCurveType() {
        final PooledObjectIdentifier curveType;
        if (Camera2CameraImplErrorTimeoutReopenSchedulerScheduleNodeExternalSyntheticLambda0.onActivityLayout(sequence)) {
            curveType = ITrustedWebActivityService;

        } else if (Camera2CameraImplErrorTimeoutReopenSchedulerScheduleNodeExternalSyntheticLambda0.ICustomTabsCallback(sequence)) {
            curveType = access000;

        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }

        this.curveType = curveType;
    }

    public EcCurveParameters(Camera2CameraImplStateCallback sequence, byte[] encodedPoint) {
        this.sequence = sequence;
        this.encodedPoint = calculatePreviewSize.ICustomTabsCallback(encodedPoint);

        // Must run after sequence is assigned, because both checks read it.
        resolveCurveType();


    }

    /**
     * Rebuilds the curve from its parts: h supplies two coefficient byte strings and optionally
     * the point bytes, while ecCurveParameters supplies the tag and the field description.
     */
    public EcCurveParameters(setShareState ecCurveParameters, BigInteger fieldA, BigInteger fieldB, CancellationSignalProvider h) {
        curveType = ecCurveParameters.extraCallbackWithResult();

        Camera2CameraImplStateCallback ec;
        if (curveType.onActivityResized(ITrustedWebActivityService)) {
            // new BigInteger(1, bytes) reads the bytes as an unsigned magnitude, so a single byte
            // 0xFF gives 255 rather than -1.
            ec = new Camera2CameraImplStateCallback.onActivityLayout(
                    ((setNegativeButtonPressPending) ecCurveParameters.ICustomTabsCallback()).ICustomTabsCallback(),
                    new BigInteger(1, BiometricViewModelNegativeButtonListener.onActivityResized(h.extraCallbackWithResult(0)).onRelationshipValidationResult()),
                    new BigInteger(1, BiometricViewModelNegativeButtonListener.onActivityResized(h.extraCallbackWithResult(1)).onRelationshipValidationResult()),
                    fieldA, fieldB);
        } else if (curveType.onActivityResized(access000)) {
            // For the second tag the field description is itself a sequence: entry 0 gives m,
            // entry 1 the basis tag and entry 2 the basis parameters.
            CancellationSignalProvider char2CurveParameters = CancellationSignalProvider.onActivityResized((Object) ecCurveParameters.ICustomTabsCallback());
            int m = ((setNegativeButtonPressPending) char2CurveParameters.extraCallbackWithResult(0)).onNavigationEvent();
            PooledObjectIdentifier basisType = (PooledObjectIdentifier) char2CurveParameters.extraCallbackWithResult(1);
            final int k1;
            final int k2;
            final int k3;
            // A basis matching ITrustedWebActivityCallback_Parcel carries one integer, passed as
            // k1 with k2 and k3 set to zero, while IEngagementSignalsCallback_Parcel carries three
            // nested integers.
            if (basisType.onActivityResized(ITrustedWebActivityCallback_Parcel)) {
                k1 = setNegativeButtonPressPending.onActivityResized(char2CurveParameters.extraCallbackWithResult(2)).onNavigationEvent();
                k2 = 0;
                k3 = 0;
            } else if (basisType.onActivityResized(IEngagementSignalsCallback_Parcel)) {
                CancellationSignalProvider pentParams = CancellationSignalProvider.onActivityResized(char2CurveParameters.extraCallbackWithResult(2));
                k1 = setNegativeButtonPressPending.onActivityResized(pentParams.extraCallbackWithResult(0)).onNavigationEvent();
                k2 = setNegativeButtonPressPending.onActivityResized(pentParams.extraCallbackWithResult(1)).onNavigationEvent();
                k3 = setNegativeButtonPressPending.onActivityResized(pentParams.extraCallbackWithResult(2)).onNavigationEvent();
            } else {
                throw new IllegalArgumentException("This type of EC basis is not implemented");
            }

            ec = new Camera2CameraImplStateCallback.extraCallbackWithResult(
                    m, k1, k2, k3,
                    new BigInteger(1, BiometricViewModelNegativeButtonListener.onActivityResized(h.extraCallbackWithResult(0)).onRelationshipValidationResult()),
                    new BigInteger(1, BiometricViewModelNegativeButtonListener.onActivityResized(h.extraCallbackWithResult(1)).onRelationshipValidationResult()),
                    fieldA, fieldB);
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }

        this.sequence = ec;
        // The point bytes are read only when h.onNavigationEvent() returns 3; otherwise
        // encodedPoint stays null and onMessageChannelReady omits it.
        if (h.onNavigationEvent() == 3) {
            encodedPoint = ((onResume) h.extraCallbackWithResult(2)).onRelationshipValidationResult();
        }
    }
}
