/*
 * Unchecked failure type; a final RuntimeFailure subclass adding no members.
 */
package util.a.y.runtime;

public final class StateFailure extends RuntimeFailure {
}
