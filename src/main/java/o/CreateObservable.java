/*
 * Turns one NetworkCall into a stream source that emits a single CallResponse and then completes.
 * Each subscription copies the call and wraps the copy in a CallbackObserver. That object is both
 * the subscriber's disposable and the call's async callback. It goes to onSubscribe first, and the
 * copy is enqueued only if the subscriber has not already disposed it. Disposing cancels the
 * copied call. An error thrown after completion, or thrown by the downstream's own onError, goes
 * to ErrorHooks instead of downstream.
 */
package o;

import io.reactivex.rxjava3.exceptions.CompositeException;

final class CreateObservable<T> extends StreamSource<CallResponse<T>> {
    private final NetworkCall<T> source;

    CreateObservable(NetworkCall<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ValueObserver<? super CallResponse<T>> observer) {
        // Each subscription runs its own copy, so the shared source call is never enqueued itself
        // and every subscriber starts a fresh request.
        NetworkCall<T> inner = this.source.copy();
        CallbackObserver<T> parent = new CallbackObserver<>(inner, observer);
        observer.onSubscribe(parent);
        // onSubscribe may dispose at once; in that case the request is never started.
        if (!parent.isDisposed()) {
            inner.enqueue(parent);
        }
    }

    static final class CallbackObserver<T> implements DisposableTask, CallResultCallback<T> {
        private final ValueObserver<? super CallResponse<T>> downstream;
        private volatile boolean disposed;
        /**
         * Set just before onComplete, so an exception thrown from onComplete goes to ErrorHooks
         * rather than producing a second terminal onError.
         */
        boolean onCompleteCalled = false;
        private final NetworkCall<?> upstream;

        CallbackObserver(NetworkCall<?> u, ValueObserver<? super CallResponse<T>> o) {
            this.upstream = u;
            this.downstream = o;
        }

        @Override
        public void onResponse(NetworkCall<T> call, CallResponse<T> response) {
            if (!this.disposed) {
                try {
                    this.downstream.onNext(response);
                    if (!this.disposed) {
                        this.onCompleteCalled = true;
                        this.downstream.onComplete();
                    }
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    if (this.onCompleteCalled) {
                        ErrorHooks.onError(t);
                    } else if (!this.disposed) {
                        try {
                            this.downstream.onError(t);
                        } catch (Throwable inner) {
                            FatalErrors.throwIfFatal(inner);
                            ErrorHooks.onError(new CompositeException(t, inner));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(NetworkCall<T> call, Throwable t) {
            // This checks the call's cancel state, not the disposed flag, so a failure caused by
            // dispose() cancelling the call is dropped silently.
            if (!call.isCanceled()) {
                try {
                    this.downstream.onError(t);
                } catch (Throwable inner) {
                    FatalErrors.throwIfFatal(inner);
                    ErrorHooks.onError(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
