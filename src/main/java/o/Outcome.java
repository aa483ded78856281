package o;

/**
 * A result of type T as a ResultProvider supplies it.
 */
public interface Outcome<T> {
}
