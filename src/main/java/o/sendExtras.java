package o;

/**
 * Base of the converters bound to one handled type (ConverterBase, ObjectExtras, StringConverter).
 */
public abstract class sendExtras<T> extends setActive<T> {
    protected final Class<T> handledType;

    protected sendExtras(Class<T> handledType) {
        this.handledType = handledType;
    }
}
