/*
 * Wraps one KSerializer in a public final field set at construction.
 */
package o;

import kotlinx.serialization.KSerializer;

final class ValueHolder<T> {
    public final KSerializer<T> value;

    public ValueHolder(KSerializer<T> value) {
        this.value = value;
    }
}
