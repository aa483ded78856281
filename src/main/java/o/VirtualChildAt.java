/*
 * Adds no members, so implementing it means meeting DividerWidth's contract alone.
 */
package o;

public interface VirtualChildAt extends DividerWidth {
}
