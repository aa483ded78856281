package o;

/**
 * Listens for the auto-exposure precapture step.
 */
public interface PrecaptureListener {
}
