/*
 * Read-only reply holding a result, an error reason and a sleep time; every value stays a String,
 * so callers parse sleepMS themselves.
 */
package com.cydalia.mobiletoken.model;

public class GetCancelPollingEventServiceResult {

    private String result;
    private String sleepMS;
    private String error_reason;

    public final String getResult() {
        return result;
    }

    public final String getSleepMs() {
        return sleepMS;
    }

    public final String getErrorReason() {
        return error_reason;
    }
}
