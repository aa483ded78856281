/*
 * An immutable pair of an AuthState and a ReportCallback, set once in the constructor; neither
 * value is checked for null.
 */
package o;

/** The token view's state on minimizing together with its message-channel callback. */
public final class AuthStateResult {
    private final AuthState authState;
    private final ReportCallback reportCallback;

    public AuthStateResult(AuthState authState, ReportCallback reportCallback) {
        this.authState = authState;
        this.reportCallback = reportCallback;
    }

    public AuthState getAuthState() {
        return authState;
    }

    public ReportCallback getReportCallback() {
        return reportCallback;
    }
}
