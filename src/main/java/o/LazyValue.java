/*
 * Computes the value on first request under the instance lock and caches it; value, getValue and
 * get all share it.
 */
package o;

public abstract class LazyValue<T>
implements ValueSupplier<T> {
    private T value;

    @Override
    public T value() {
        return get();
    }

    public T getValue() {
        return get();
    }

    public T get() {
        LazyValue lazyValue = this;
        synchronized (lazyValue) {
            // A null result is not cached, so compute runs again on the next call.
            if (this.value == null) {
                this.value = this.compute();
            }
            return this.value;
        }
    }

    protected abstract T compute();
}
