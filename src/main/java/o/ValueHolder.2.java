/*
 * Base holder for one optional Bindable value; subclasses must implement refresh, while onReset
 * and isPending default to nothing and false.
 */
package o;

public abstract class ValueHolder<V extends Bindable> {
    private V value;

    public void onReset() {
    }

    public abstract void refresh();

    public void setValue(V value) {
        this.value = value;
    }

    public void clear() {
        this.value = null;
    }

    public V getValue() {
        return this.value;
    }

    public boolean hasValue() {
        // clear sets the value back to null, so it makes this false.
        return this.value != null;
    }

    public boolean isPending() {
        return false;
    }
}
