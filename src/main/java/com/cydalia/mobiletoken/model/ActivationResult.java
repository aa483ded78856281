/*
 * Holds the fields of an activation reply as plain Strings. The token key and description are the
 * only fields that can change after the object exists, and no value here is validated or parsed.
 */
package com.cydalia.mobiletoken.model;

public final class ActivationResult {
    private String vicActivationCode;
    private String lockingTime;
    private String tokenKey;
    private String tokenDescription;
    private String error_reason;
    private String result;
    private String countryCode;

    public final String getVicActivationCode() {
        return vicActivationCode;
    }

    public final String getLockingTime() {
        return lockingTime;
    }

    public final String getErrorReason() {
        return error_reason;
    }

    public final String getResult() {
        return result;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getTokenKey() {
        return tokenKey;
    }

    public final String getTokenDescription() {
        return tokenDescription;
    }

    /**
     * tokenKey and tokenDescription are the only fields with setters, so callers can fill them in
     * after the reply is read.
     */
    public final void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public final void setTokenDescription(String value) {
        this.tokenDescription = value;
    }
}
