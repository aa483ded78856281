/*
 * Read-only reply to a response check. The result, token key, error reason, lock time and
 * detention time are Strings, and the invalid-attempt count is the only int.
 */
package com.cydalia.mobiletoken.model;

public class ValidateResponseResult {
    private String result;
    private String tokenKey;
    private String error_reason;
    private String lockedHours;
    private String detainedUntil;
    private int invalidAttempts;

    public final String getResult() {
        return result;
    }

    public final String getTokenKey() {
        return tokenKey;
    }

    public final String getErrorReason() {
        return error_reason;
    }

    /**
     * Returns the lockedHours field; the class has no field named lockingTime.
     */
    public final String getLockingTime() {
        return lockedHours;
    }

    public String getDetainedUntil() {
        return detainedUntil;
    }

    public int getInvalidAttempts() { return invalidAttempts; }
}
