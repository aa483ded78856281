/*
 * Declares no members, so it can serve only as a type marker.
 */
package o;

public interface ViewTypeCounter {
}
