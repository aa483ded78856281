/*
 * Keeps a set of okhttp routes that failed, which markFailed adds, clearFailed removes and
 * isFailed checks, with each method synchronized on the instance so threads share one consistent
 * set.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.Route;

public final class FailedRoutes {
    /**
     * Insertion-ordered, and adding a route already present leaves one entry.
     */
    private final Set<Route> failedRoutes = new LinkedHashSet();

    public final synchronized void markFailed(Route route) {
        NullChecks.checkNotNullParameter(route, "");
        this.failedRoutes.add(route);
    }

    public final synchronized void clearFailed(Route route) {
        NullChecks.checkNotNullParameter(route, "");
        this.failedRoutes.remove(route);
    }

    public final synchronized boolean isFailed(Route route) {
        boolean contains;
        NullChecks.checkNotNullParameter(route, "");
        contains = this.failedRoutes.contains(route);
        return contains;
    }
}
