package o;

/**
 * Common base of the controller types (SerializableController, ShuffleMode).
 */
public abstract class ControllerBase {
}
