package o;

import java.util.concurrent.Callable;

/**
 * Completes once the callable returns and discards its result; a thrown error becomes onError.
 */
public final class CallableTask extends CompletionSource {
    final Callable<?> callable;

    public CallableTask(Callable<?> callable) {
        this.callable = callable;
    }

    @Override // o.CompletionSource
    protected void subscribeObserver(CompletionObserver observer) {
        Subscription subscription = Subscription.empty();
        observer.onSubscribe(subscription);
        try {
            this.callable.call();
        } catch (Throwable error) {
            ErrorChecks.throwIfFatal(error);
            // Once disposed, the observer receives no events, and the error goes to ErrorHooks
            // instead.
            if (!subscription.isDisposed()) {
                observer.onError(error);
            } else {
                ErrorHooks.onError(error);
            }
            return;
        }
        if (!subscription.isDisposed()) {
            observer.onComplete();
        }
    }
}
