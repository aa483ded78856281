/*
 * A null value throws IllegalArgumentException, with the field name in the message; any non-null
 * value passes.
 */
package o;

/**
 * Checks that a response body holds the fields it must have; a missing one fails
 * Validatable.validate, which ResponseParser.checkBody turns into a ValidationException.
 */
public final class ResponseValidation {
    private ResponseValidation() {
    }

    public static void requireField(String fieldName, Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Missing required field: " + fieldName);
        }
    }
}
