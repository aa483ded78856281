package o;

import java.util.List;

/** The reporters that AppModule builds on the token view's channel callback, in order. */
public final class ReporterGroup {
    private final List<FullyDrawnReporter> reporters;

    public ReporterGroup(List<FullyDrawnReporter> reporters) {
        this.reporters = reporters;
    }

    public List<FullyDrawnReporter> getReporters() {
        return reporters;
    }
}
