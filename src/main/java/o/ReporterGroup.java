/*
 * Wraps a reporter list, stored and returned as the same reference, so later changes to the list
 * show through.
 */
package o;

import java.util.List;

/** The reporters that AppModule builds on the token view's channel callback, in order. */
public final class ReporterGroup {
    private final List<Reporter> reporters;

    public ReporterGroup(List<Reporter> reporters) {
        this.reporters = reporters;
    }

    public List<Reporter> getReporters() {
        return reporters;
    }
}
