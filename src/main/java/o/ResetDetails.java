/*
 * Read-only view of a reset's code, reason, message and DeviceError.
 */
package o;

public interface ResetDetails {

    String getCode();

    String getReason();

    String getMessage();

    DeviceError getError();
}
