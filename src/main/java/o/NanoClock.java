/*
 * Subclasses give each reading through nanoTime; the class keeps no state.
 */
package o;

/**
 * A source of nanosecond time readings (see TintContextWrapper, which reads System.nanoTime).
 */
public abstract class NanoClock {
    public abstract long nanoTime();
}
