/*
 * Adds no members to TrackerProvider; it exposes only the inherited getTracker.
 */
package o;

public interface ExtendedTrackerProvider extends TrackerProvider {
}
