/*
 * Combines a zero-argument Kotlin property with mutability, and its setter is also a one-argument
 * function returning Unit.
 */
package app;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KMutableProperty;

public interface MutableProperty0<V> extends KProperty0<V>, KMutableProperty<V> {
    Setter<V> getSetter();

    public interface Setter<V> extends KMutableProperty.Setter<V>, Function1<V, Unit> {
    }
}
