/*
 * Read-only holder for an order reply. It carries the title and text parts, the result and error
 * reason, a sleep time, a detained-until value, an info message and a token description. Every
 * field is a String, including the sleep and detained-until times, so callers must parse them.
 */
package com.cydalia.mobiletoken.model;

public class GetOrderServiceResult {
    private String error_reason;
    private String detainedUntil;
    private String orderTextHidden;
    private String orderText;
    private String orderTextExtra;
    private String orderTitle;
    private String result;
    private String sleepMS;
    private String tokenDescription;
    private String infoMessage;

    public final String getOrderTitle() {
        return orderTitle;
    }

    public final String getOrderTextExtra() {
        return orderTextExtra;
    }

    public final String getOrderText() {
        return orderText;
    }

    public final String getOrderTextHidden() {
        return orderTextHidden;
    }

    public final String getTokenDescription() {
        return tokenDescription;
    }

    public final String getInfoMessage() {
        return infoMessage;
    }

    public final String getResult() {
        return result;
    }

    public final String getErrorReason() {
        return error_reason;
    }

    public final String getSleepMs() {
        return sleepMS;
    }

    public String getDetainedUntil() { return detainedUntil; }

}
