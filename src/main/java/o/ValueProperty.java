/*
 * A Kotlin property type that is also a no-argument function, exposing its value, its getter and
 * its delegate.
 */
package o;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public interface ValueProperty<V>
extends KProperty<V>,
Function0<V> {
    public V get();

    public ValueGetter<V> getGetter();

    public Object getDelegate();

    public static interface ValueGetter<V>
    extends KProperty.Getter<V>,
    Function0<V> {
    }
}
