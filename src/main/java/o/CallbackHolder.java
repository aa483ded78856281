/*
 * Callback is an empty nested marker interface; the holder itself declares no methods.
 */
package o;

/**
 * Something that holds a callback.
 */
public interface CallbackHolder {
    interface Callback {
    }
}
