/*
 * Static operators that change how a DataFlow is buffered, which execution context it runs in and
 * whether it checks for cancellation. Each operator first validates its arguments. It then hands
 * the request to a FusibleDataFlow, which merges it into that flow's own settings, or else wraps
 * the flow in a BufferedDataFlow or CancellableDataFlowWrapper.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

final class BufferFlows {
    /**
     * Fills in omitted arguments. Bit 1 of mask sets the size to -2 and bit 2 sets the strategy to
     * SUSPEND, so a mask of 3 yields buffer(flow, -2, SUSPEND) whatever values were passed.
     */
    public static DataFlow buffer$default(DataFlow flow, int size, OverflowStrategy onBufferOverflow, int mask, Object obj) {
        if ((mask & 1) != 0) {
            size = -2;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = OverflowStrategy.SUSPEND;
        }
        return FlowOperators.buffer(flow, size, onBufferOverflow);
    }

    public static final <T> DataFlow<T> buffer(DataFlow<? extends T> buffer, final int capacity, OverflowStrategy onBufferOverflow) {
        DataFlow<T> result;
        OverflowStrategy onBufferOverflow2 = onBufferOverflow;
        // Only non-negative sizes and the special values -2 and -1 get through; for example, -3
        // throws here.
        if (!(capacity >= 0) && capacity != -2 && capacity != -1) {
            throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString());
        } else if (capacity == -1 && onBufferOverflow2 != OverflowStrategy.SUSPEND) {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        } else {
            OverflowStrategy onBufferOverflow3 = onBufferOverflow2;
            int capacity2 = capacity;
            // A conflated buffer keeps only the latest value.
            if (capacity2 == -1) {
                // Traced: -1 with SUSPEND reaches the buffer as capacity 0 with DROP_OLDEST.
                capacity2 = 0;
                OverflowStrategy onBufferOverflow4 = OverflowStrategy.DROP_OLDEST;
                onBufferOverflow3 = onBufferOverflow4;
            }
            if (buffer instanceof FusibleDataFlow) {
                result = FusibleDataFlow.Defaults.fuse$default((FusibleDataFlow) buffer, null, capacity2, onBufferOverflow3, 1, null);
            } else {
                result = (DataFlow) new BufferedDataFlow<>(buffer, null, capacity2, onBufferOverflow3, 2, null);
            }
            return result;
        }
    }

    public static final <T> DataFlow<T> buffer(DataFlow<? extends T> buffer) {
        // Under the defaulting rules of buffer$default above, mask 2 keeps the size at -1 and
        // fills in SUSPEND, giving a conflated buffer.
        return FlowOperators.buffer$default(buffer, -1, (OverflowStrategy) null, 2, (Object) null);
    }

    public static final <T> DataFlow<T> flowOn(DataFlow<? extends T> flowOn, ExecutionContext context) {
        DataFlow<T> result;
        // The job check runs first, so even the empty-context shortcut below only accepts a valid
        // context.
        checkFlowContext(context);
        // An empty context changes nothing, so the same flow is returned instead of a wrapper.
        if (Intrinsics.areEqual(context, EmptyExecutionContext.INSTANCE)) {
            return (DataFlow<T>) flowOn;
        }
        if (flowOn instanceof FusibleDataFlow) {
            result = FusibleDataFlow.Defaults.fuse$default((FusibleDataFlow) flowOn, context, 0, null, 6, null);
        } else {
            result = (DataFlow) new BufferedDataFlow<>(flowOn, context, 0, null, 12, null);
        }
        return result;
    }

    public static final <T> DataFlow<T> cancellable(DataFlow<? extends T> cancellable) {
        // A flow that is already cancellable comes back unchanged, so calling this twice adds only
        // one wrapper.
        return cancellable instanceof CancellableDataFlow ? (DataFlow<T>) cancellable : (DataFlow) new CancellableDataFlowWrapper<>(cancellable);
    }

    // A flow context must not contain a job.
    private static final void checkFlowContext(ExecutionContext context) {
        // Any element stored under WorkJob.KEY triggers the exception, and the message prints the
        // whole context.
        if (context.get((ExecutionContext.Key) WorkJob.KEY) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }
    }
}
