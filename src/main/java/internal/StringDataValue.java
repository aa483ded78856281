/*
 * A DataValue that carries one string, fixed at construction and returned as is by getValue; null
 * is not rejected.
 */
package internal;

/**
 * A DataValue that holds a string.
 */
public class StringDataValue implements DataValue {
    private final String value;

    public StringDataValue(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
