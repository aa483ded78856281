/*
 * Holds an already-known value behind the LazyInitValue interface, so it always reports itself
 * initialized. SynchronizedLazyInitValue serialises into this form.
 */
package o;

import java.io.Serializable;

public final class setDropDownVerticalOffset<T> implements LazyInitValue<T>, Serializable {
    private final T extraCallbackWithResult;

    public setDropDownVerticalOffset(T value) {
        this.extraCallbackWithResult = value;
    }

    @Override
    public T getValue() {
        return this.extraCallbackWithResult;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
