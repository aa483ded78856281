/*
 * Abstract typed value holder that only forwards its value class.
 */
package app;

public abstract class PositionUpdate<T> extends ValueTypeBase<T> {
    protected PositionUpdate(Class<T> valueClass) {
        super(valueClass);
    }
}
