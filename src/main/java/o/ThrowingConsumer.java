/*
 * Consumer-like callback whose apply may throw any Throwable, including checked exceptions.
 */
package o;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void apply(T t) throws Throwable;
}
