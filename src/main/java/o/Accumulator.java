package o;

/**
 * Emits values into the given collector.
 */
public interface Accumulator<T> {

    /**
     * Returns Object. The Resumable argument carries the continuation of the call.
     */
    Object collect(ValueCollector<? super T> t,
            Resumable<? super UnitValue> exceptionChannel);
}
