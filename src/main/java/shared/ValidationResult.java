/*
 * Nothing here assigns the three fields, so any part missing from the answer leaves its getter
 * returning null. The status alone tells success; the error fields matter only otherwise.
 */
package shared;

/**
 * The verify server's answer to a validation or a notification registration: its status
 * ("SUCCESS" when the code was accepted), the error type that com.cydalia.mobiletoken.model.MTAError
 * translates otherwise, and, for a locked token, the date until which it stays locked.
 */
public final class ValidationResult {
    private String status;
    private String errorType;
    private String lockDate;

    public String getStatus() {
        return status;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getLockDate() {
        return lockDate;
    }
}
