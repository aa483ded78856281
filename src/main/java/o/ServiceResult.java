package o;

/**
 * Outcome of a service call: success, the error when it failed, and the delay in milliseconds (as text) before the next try.
 */
public interface ServiceResult {
    boolean isSuccess();

    String getError();

    String getDelayMs();
}
