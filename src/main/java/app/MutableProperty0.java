package app;

/**
 * A property with no receiver that can also be written. Its setter takes the new value and returns
 * unit.
 */
public interface MutableProperty0<V> extends Property0<V>, MutableProperty<V> {
    Setter<V> getSetter();

    public interface Setter<V> extends MutableProperty.Setter<V>, UnaryFunction<V, UnitValue> {
    }
}
