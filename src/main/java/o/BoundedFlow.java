/*
 * Wraps another DataFlow together with a dispatcher that is stored at construction. collect hands
 * the collector and callback straight to the wrapped flow. fuse passes this flow, the target
 * context, the int value and the overflow policy to FlowFusion.
 */
package o;

final class BoundedFlow<T> implements DataFlow<T>, FusibleDataFlow<T>, WrappedDataFlow<T> {
    private final DataFlow<T> delegate;
    private final FlowDispatcher dispatcher;

    public BoundedFlow(DataFlow<? extends T> source, FlowDispatcher flowDispatcher) {
        this.delegate = (DataFlow<T>) source;
        this.dispatcher = flowDispatcher;
    }

    @Override // o.DataFlow, o.WrappedDataFlow
    public Object collect(DataCollector<? super T> collector, ResumeCallback<?> callback) {
        return this.delegate.collect(collector, callback);
    }

    @Override // o.FusibleDataFlow
    public FusedDataFlow<T> fuse(ExecutionContext context, int i, OverflowPolicy policy) {
        return FlowFusion.fuse(this, context, i, policy);
    }
}
