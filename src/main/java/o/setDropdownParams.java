/*
 * Declares a final subclass of setNavigationIcon that adds no members.
 */
package o;

public final class setDropdownParams extends setNavigationIcon {
}
