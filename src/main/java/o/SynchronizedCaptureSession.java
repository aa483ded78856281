/*
 * Lazily creates one getStateCallback under the class lock and returns that same object on every
 * later call. All callers therefore share a single SupportedSurfaceCombinationFeatureSettings.
 */
package o;

public final class SynchronizedCaptureSession {
    private static SupportedSurfaceCombinationFeatureSettings instance;

    public static SupportedSurfaceCombinationFeatureSettings getInstance() {
        SupportedSurfaceCombinationFeatureSettings supportedSurfaceCombinationFeatureSettings;
        synchronized (SynchronizedCaptureSession.class) {
            if (instance == null) {
                instance = new getStateCallback();
            }
            supportedSurfaceCombinationFeatureSettings = instance;
        }
        return supportedSurfaceCombinationFeatureSettings;
    }
}
