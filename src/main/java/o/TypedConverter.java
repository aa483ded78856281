/*
 * Fixes, at construction, the one Class a converter handles, and leaves the conversion itself to
 * AbstractConverter and its subclasses.
 */
package o;

/**
 * Base of the converters bound to one handled type (ConverterBase, ObjectExtras, StringConverter).
 */
public abstract class TypedConverter<T> extends AbstractConverter<T> {
    protected final Class<T> handledType;

    protected TypedConverter(Class<T> handledType) {
        this.handledType = handledType;
    }
}
