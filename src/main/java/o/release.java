/*
 * Empty abstract base type with no members, usable only through subclasses.
 */
package o;

public abstract class release {
}
