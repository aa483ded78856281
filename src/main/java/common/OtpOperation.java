/*
 * A holder that cannot be instantiated, for the enum naming the offline session's operations.
 */
package common;

/** The operations that the token SDK's offline OTP session runs. */
public final class OtpOperation {
    private OtpOperation() {
    }

    public enum Kind {
        /** Generates a one-time code with the user's PIN. */
        OP_GENERATE_OTP
    }
}
