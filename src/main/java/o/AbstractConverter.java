package o;

/**
 * Root type of the converters that StdConverters registers by type name; TypedConverter, the base of
 * the converters bound to one handled type, extends it.
 */
public abstract class AbstractConverter<T> {
}
