package o;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

/**
 * Emits values into the given collector.
 */
public interface Accumulator<T> {

    /**
     * Returns Object. The Continuation argument carries the continuation of the call.
     */
    Object collect(FlowCollector<? super T> t,
            Continuation<? super Unit> exceptionChannel);
}
