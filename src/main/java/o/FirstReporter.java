/*
 * Holds the callback given at construction and returns that same callback from getCallback.
 */
package o;

/** The first reporter of AppModule's ReporterGroup, on the token view's channel callback. */
public final class FirstReporter implements Reporter {
    private final ReportCallback callback;

    public FirstReporter(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public ReportCallback getCallback() {
        return callback;
    }
}
