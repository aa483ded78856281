/*
 * checkBody calls validate, and an IllegalArgumentException it throws becomes a
 * ValidationException.
 */
package o;

public interface Validatable {
    void validate() throws IllegalArgumentException;
}
