/*
 * Enum with one constant, PASSIVE_LIVENESS, as its only mode.
 */
package o;

public enum LivenessMode {

    PASSIVE_LIVENESS;
}
