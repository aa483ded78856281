/*
 * Passes a target class up to TypedConverter, with a second constructor that accepts an untyped
 * class.
 */
package o;

public abstract class ConverterBase<T> extends TypedConverter<T> {
    protected ConverterBase(Class<T> cls) {
        super(cls);
    }

    /**
     * The boolean is not read, and the Class is cast to Class<T> without a check.
     */
    protected ConverterBase(Class<?> cls, boolean unused) {
        super((Class<T>) cls);
    }
}
