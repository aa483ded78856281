/*
 * Subtype of CallbackHolder.Callback that adds no members of its own.
 */
package o;

public interface PostCreateCallback extends CallbackHolder.Callback {
}
