/*
 * Declares an empty abstract base type with no fields or methods.
 */
package o;

public abstract class ExtraBinderRequest {
}
