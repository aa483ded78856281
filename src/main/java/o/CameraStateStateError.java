package o;

/**
 * Base of a camera state's error holder.
 */
public class CameraStateStateError {
}
