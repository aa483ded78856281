/*
 * Single accessor returning the reporter's ReportCallback.
 */
package o;

/** One of the reporters that a ReporterGroup holds. */
public interface Reporter {
    ReportCallback getCallback();
}
