/*
 * A Kotlin property delegate that holds a value and lets subclasses veto or react to writes.
 * setValue first asks beforeChange with the old and new values. Only when that returns true is the
 * new value stored and afterChange called with the same pair. The default hooks accept every
 * change and do nothing afterwards.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    private V value;

    @Override // o.MutableProperty
    public void setValue(Object obj, KProperty<?> property, V v) {
        Intrinsics.checkNotNullParameter(property, "");
        // The old value is captured before the store so that afterChange can still report it.
        V oldValue = this.value;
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
    public V getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "");
        return this.value;
    }

    protected boolean beforeChange(KProperty<?> property, V v, V v2) {
        Intrinsics.checkNotNullParameter(property, "");
        return true;
    }

    protected void afterChange(KProperty<?> property, V v, V v2) {
        Intrinsics.checkNotNullParameter(property, "");
    }
}
