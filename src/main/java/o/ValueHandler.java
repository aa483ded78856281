/*
 * Serializable holder of one Class token, fixed by the protected constructor so that only
 * subclasses create it, and read through getValueType.
 */
package o;

import java.io.Serializable;

/**
 * Handler bound to one value type, given to its constructor.
 */
public class ValueHandler<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Class<T> valueType;

    protected ValueHandler(Class<T> valueType) {
        this.valueType = valueType;
    }

    public Class<T> getValueType() {
        return this.valueType;
    }
}
