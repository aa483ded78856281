package app;

/**
 * Maps a throwable class to a function from one Throwable to another.
 */
public abstract class ExceptionCopierFactory {
    public abstract UnaryFunction<Throwable, Throwable> copierFor(Class<? extends Throwable> proxiedClass);
}
