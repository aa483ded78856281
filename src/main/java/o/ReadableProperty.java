package o;

import kotlin.reflect.KProperty;

/**
 * A delegate for a read-only property (according to the Kotlin terminology) that takes two values in its
 * `getValue` function.
 *
 * @see WritableProperty
 */
public interface ReadableProperty<T, V> {
    
    /**
     * Returns the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    V getValue(T thisRef, KProperty<?> property);
}
