/*
 * Wraps a single-value source so that an action runs when upstream finishes, on success and on
 * error alike, before the outcome reaches downstream. Each subscription creates one inner observer
 * per downstream, and that observer passes onSubscribe through unchanged.
 */
package o;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class ErrorCallbackSource<T> extends SingleValue<T> {

    final SingleValueSource<T> source;

    final ThrowingAction onErrorAction;

    public ErrorCallbackSource(SingleValueSource<T> source, ThrowingAction onErrorAction) {
        this.source = source;
        this.onErrorAction = onErrorAction;
    }

    @Override
    protected void subscribeActual(SingleValueObserver<? super T> observer) {
        source.subscribe(new ErrorCallbackObserver(observer));
    }

    // Runs the action before forwarding either the value or the error downstream
    final class ErrorCallbackObserver implements SingleValueObserver<T> {

        final SingleValueObserver<? super T> downstream;

        ErrorCallbackObserver(SingleValueObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Cancelable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // If the action throws on success, the value is dropped and downstream receives the
            // action's error instead. Fatal errors are rethrown by throwIfFatal before that.
            try {
                onErrorAction.run();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onErrorAction.run();
            } catch (Throwable e1) {
                FatalErrors.throwIfFatal(e1);
                // When both upstream and the action fail, downstream receives a CompositeException
                // holding the original error first and the action's error second.
                e = new CompositeException(e, e1);
            }
            downstream.onError(e);
        }
    }
}
