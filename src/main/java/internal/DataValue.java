package internal;

/**
 * A value handed to a formatting rule, or its configuration.
 */
public interface DataValue {
}
