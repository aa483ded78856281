/*
 * Single-method callback that receives one value of type T per call.
 */
package o;

/**
 * Receives a value, such as the result or the error of an asynchronous call.
 */
public interface ValueConsumer<T> {
    void accept(T value);
}
