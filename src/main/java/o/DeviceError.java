package o;

/**
 * The device error that a reset reports through ResetDetails.getError().
 */
public interface DeviceError {
}
