package o;

import kotlin.Unit;

public final class EmitterAdapter<T> implements EmitCollector<T>
{
    private final SuspendHandler<T> delegate;
    
    @Override
    public Object emit(final T t, final SuspendContinuation<? super Unit> continuation) {
        final Object result = this.delegate.handle(t, continuation);
        // The suspension marker passes through unchanged so the caller suspends. Any other result
        // becomes Unit.
        if (result == CoroutineMarkers.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    public EmitterAdapter(final SuspendHandler<? super T> suspendHandler) {
        this.delegate = (SuspendHandler<T>)suspendHandler;
    }
}
