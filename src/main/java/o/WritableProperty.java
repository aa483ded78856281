package o;

import kotlin.reflect.KProperty;

/**
 * A delegate for a read-write property (according to the Kotlin terminology).
 *
 * @see ReadableProperty
 */
public interface WritableProperty<T, V> extends ReadableProperty<T, V> {
    
    /**
     * Returns the value of the property for the given object.
     *
     * @param thisRef the object for which the value is requested.
     * @param property the metadata for the property.
     * @return the property value.
     */
    @Override
    V getValue(T thisRef, KProperty<?> property);

    /**
     * Sets the value of the property for the given object.
     *
     * @param thisRef the object for which the value is set.
     * @param property the metadata for the property.
     * @param value the value to store in the property.
     */
    void setValue(T thisRef, KProperty<?> property, V value);
}
