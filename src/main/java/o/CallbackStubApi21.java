/*
 * Declares an empty interface with no methods for implementers to satisfy.
 */
package o;

public interface CallbackStubApi21 {
}
