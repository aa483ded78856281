/*
 * Holds one private MeteringRepeatingSessionSurfaceResetCallback, created at class initialization.
 */
package o;

public final class setTargetConfigs {
    private static final MeteringRepeatingSessionSurfaceResetCallback extraCallbackWithResult = new MeteringRepeatingSessionSurfaceResetCallback();
}
