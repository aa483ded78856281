/*
 * Lists three modes with no extra state: AUTOMATIC, ENABLED and DISABLED.
 */
package o;

public enum ConnectionMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
