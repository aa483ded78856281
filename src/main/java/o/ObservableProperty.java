package o;

/**
 * Holds a value and lets subclasses veto or observe each assignment.
 */
public abstract class ObservableProperty<V> implements MutableProperty<Object, V> {
    private V value;

    @Override // o.MutableProperty
    public void setValue(Object obj, PropertyRef<?> property, V v) {
        RuntimeChecks.checkNotNullParameter(property, "");
        V oldValue = this.value;
        // The value changes only when beforeChange returns true. afterChange then runs after the
        // store, with the old and new values.
        if (beforeChange(property, oldValue, v)) {
            this.value = v;
            afterChange(property, oldValue, v);
        }
    }

    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }

    public ObservableProperty(V v) {
        this.value = v;
    }

    @Override // o.MutableProperty
    public V getValue(Object obj, PropertyRef<?> property) {
        RuntimeChecks.checkNotNullParameter(property, "");
        return this.value;
    }

    /**
     * The default accepts every change.
     */
    protected boolean beforeChange(PropertyRef<?> property, V v, V v2) {
        RuntimeChecks.checkNotNullParameter(property, "");
        return true;
    }

    protected void afterChange(PropertyRef<?> property, V v, V v2) {
        RuntimeChecks.checkNotNullParameter(property, "");
    }
}
