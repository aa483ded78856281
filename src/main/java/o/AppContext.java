/*
 * Marker interface that adds no members of its own to ServiceResult.
 */
package o;

public interface AppContext extends ServiceResult {
}
