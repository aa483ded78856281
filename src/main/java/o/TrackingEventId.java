/*
 * A single-constant enum of tracked event identifiers.
 */
package o;

/** The tracked events that are not a click on an element. */
public enum TrackingEventId {
    SETTINGS_BIOMETRICS_ACTIVATE_FAILED
}
