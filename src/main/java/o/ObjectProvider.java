/*
 * Untyped supplier contract: provide returns an Object that the implementation chooses.
 */
package o;

public interface ObjectProvider {
    Object provide();
}
