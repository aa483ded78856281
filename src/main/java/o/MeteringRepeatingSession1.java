/*
 * Holds one getCaptureType and one setTargetConfigs, each built once at class load. extraCallback
 * returns the same getCaptureType on every call.
 */
package o;

public final class MeteringRepeatingSession1 {
    private static final getCaptureType captureTypeInstance = new getCaptureType();
    private static final setTargetConfigs targetConfigs = new setTargetConfigs();

    public static getCaptureType extraCallback() {
        return captureTypeInstance;
    }
}
