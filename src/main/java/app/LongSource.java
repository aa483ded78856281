/*
 * Abstract source of a single long value that subclasses supply through value().
 */
package app;

public abstract class LongSource {

    public abstract long value();
}
