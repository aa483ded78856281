/*
 * Declares a final subclass of setHeight that adds no members.
 */
package o;

public final class setDropDownAlwaysVisible extends setHeight {
}
