/*
 * A Reporter that only holds the ReportCallback given at construction and returns it from
 * getCallback.
 */
package o;

/** The second reporter of AppModule's ReporterGroup, on the same channel callback as the first. */
public final class SecondReporter implements Reporter {
    private final ReportCallback callback;

    public SecondReporter(ReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public ReportCallback getCallback() {
        return callback;
    }
}
