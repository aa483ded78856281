/*
 * Three-valued status that tells a refused permission apart from one never requested.
 */
package o;

/**
 * State of a runtime permission: granted, denied, or not asked yet.
 */
public enum PermissionStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
