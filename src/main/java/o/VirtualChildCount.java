/*
 * Adds no members, so it carries only the DividerWidth contract inherited through VirtualChildAt.
 */
package o;

public interface VirtualChildCount extends VirtualChildAt {
}
