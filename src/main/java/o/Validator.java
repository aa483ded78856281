package o;

/**
 * Validates the option that a ValidatedFlagOption holds.
 */
public interface Validator {
}
