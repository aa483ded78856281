package o;

/**
 * get reads the value for the receiver t.
 */
public interface PropertyAccessor<T, V> extends ValueHolder<V>, Mapping<T, V> {
    V get(T t);

    Object getDelegate(T t);

    Getter<T, V> getGetter();

    public interface Getter<T, V> extends ValueHolder.Getter<V>, Mapping<T, V> {
    }
}
