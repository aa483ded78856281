/*
 * Kotlin property on a receiver of type T that can also be called as a one-argument function,
 * exposing its value, its delegate and a typed getter.
 */
package o;

public interface PropertyAccessor<T, V> extends kotlin.reflect.KProperty<V>, kotlin.jvm.functions.Function1<T, V> {
    V get(T t);

    Object getDelegate(T t);

    Getter<T, V> getGetter();

    public interface Getter<T, V> extends kotlin.reflect.KProperty.Getter<V>, kotlin.jvm.functions.Function1<T, V> {
    }
}
