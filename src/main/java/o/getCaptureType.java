package o;

/**
 * The shared instance that MeteringRepeatingSession1 hands out.
 */
public final class getCaptureType {
    public getCaptureType() {
    }
}
