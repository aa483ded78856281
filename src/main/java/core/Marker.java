/*
 * Final class with no members; only the type itself carries meaning.
 */
package core;

public final class Marker {
}
