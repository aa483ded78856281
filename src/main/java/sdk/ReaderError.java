/*
 * An immutable error value: the three fields are set once and read through getters, and toString
 * prints all of them, showing a missing detail as null.
 */
package sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An error code with its description and, where there is one, further detail.
 */
public final class ReaderError {
    private final int errorCode;
    private final String errorDescription;
    private final String additionalDetails;

    public ReaderError(int errorCode, String errorDescription, String additionalDetails) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.additionalDetails = additionalDetails;
    }

    /**
     * The form Kotlin calls when arguments are left out: bit 4 of defaults marks the third
     * argument as omitted, so the detail becomes null; e.g. defaults 4 with "x" gives null, while
     * defaults 0 keeps "x". The marker is ignored.
     */
    public ReaderError(int errorCode, String errorDescription, String additionalDetails, int defaults, DefaultConstructorMarker marker) {
        this(errorCode, errorDescription, (defaults & 4) != 0 ? null : additionalDetails);
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getAdditionalDetails() {
        return this.additionalDetails;
    }

    @Override
    public String toString() {
        return "ReaderError(errorCode=" + this.errorCode + ", errorDescription=" + this.errorDescription
                + ", additionalDetails=" + this.additionalDetails + ')';
    }
}
