package app;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Upstream errors that satisfy predicate become a normal completion. Any other error passes
 * downstream unchanged.
 */
public final class CompletionOnErrorComplete extends CompletionTask {
    final CompletionSource source;
    final Condition<? super Throwable> predicate;

    public CompletionOnErrorComplete(CompletionSource source, Condition<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new OnErrorCompleteObserver(observer, this.predicate));
    }

    static final class OnErrorCompleteObserver implements CompletionObserver {
        private final CompletionObserver downstream;
        private final Condition<? super Throwable> predicate;

        OnErrorCompleteObserver(CompletionObserver downstream, Condition<? super Throwable> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            // The upstream disposable goes straight through, so downstream disposal reaches the
            // source.
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            boolean shouldComplete;
            try {
                shouldComplete = this.predicate.test(error);
            } catch (Throwable predicateError) {
                // If the predicate throws, fatal errors are rethrown. Otherwise the original error
                // and the predicate's error go downstream together as one CompositeException.
                Throwable[] errors = {error, predicateError};
                FatalErrors.throwIfFatal(predicateError);
                this.downstream.onError(new CompositeException(errors));
                return;
            }
            if (shouldComplete) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(error);
            }
        }
    }
}
