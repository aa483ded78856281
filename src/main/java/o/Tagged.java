/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package o;

public interface Tagged {
}
