/*
 * Both methods are the same erased cast, so a wrong type surfaces as ClassCastException where the
 * caller uses the result.
 */
package internal;

/** An unchecked cast, for the generated code that knows a value's type where javac does not. */
public final class Casts {
    private Casts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unchecked(Object value) {
        return (T) value;
    }
}
