/*
 * Bundles a ReportingStore with the CoroutineScope given to it, both fixed at construction.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

/** The reporting client: its store, and the application scope that its work runs on. */
public class ReportingClient {
    private final ReportingStore reportingStore;
    private final CoroutineScope scope;

    public ReportingClient(ReportingStore reportingStore, CoroutineScope scope) {
        this.reportingStore = reportingStore;
        this.scope = scope;
    }
}
