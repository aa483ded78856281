package o;

// A throwable that can produce another instance of its own type
public interface SelfBoundThrowable<T extends Throwable & SelfBoundThrowable<T>> {
    /**
     * Returns the concrete type, so callers need no cast.
     */
    T create();
}
