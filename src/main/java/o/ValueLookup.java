/*
 * Generic contract over K and A whose only member is an empty Callback type.
 */
package o;

/**
 * Looks up a value of a ValueSource; its Callback is passed to LookupCallback.onResult.
 */
public interface ValueLookup<K, A> {
    interface Callback {
    }
}
