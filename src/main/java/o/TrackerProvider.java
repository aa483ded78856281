/*
 * This is the Hilt entry point that AnalyticsUtils uses to obtain the AnalyticsTracker.
 */
package o;

interface TrackerProvider {
    AnalyticsTracker getTracker();
}
