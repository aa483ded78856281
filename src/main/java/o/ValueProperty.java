package o;

/**
 * Property whose value is read with no arguments, both through get() and by invoking it as a
 * function.
 */
public interface ValueProperty<V>
extends ReflectProperty<V>,
NoArgFunction<V> {
    public V get();

    public ValueGetter<V> getGetter();

    public Object getDelegate();

    public static interface ValueGetter<V>
    extends ReflectProperty.Getter<V>,
    NoArgFunction<V> {
    }
}
