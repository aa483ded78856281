/*
 * Registration is by instance: removeCallback is given the same object that addCallback received.
 */
package o;

/**
 * Tells the callbacks added to it about activity lifecycle events (WindowFlows' resumedActivities
 * adds one for as long as its flow is collected, and ResizeAction removes it).
 */
public interface ActivityObserver {

    void addCallback(ActivityCallbackBase callback);

    void removeCallback(ActivityCallbackBase callback);
}
