/*
 * Relays a source Completable's signals downstream but turns an error into normal completion when
 * a predicate accepts that error. Each subscription wraps the downstream observer in a fresh
 * OnErrorCompleteObserver. Subscription and completion pass straight through, and only the error
 * path consults the predicate.
 */
package app;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CompletionOnErrorComplete extends Completable {
    final CompletableSource source;
    final Predicate<? super Throwable> predicate;

    public CompletionOnErrorComplete(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new OnErrorCompleteObserver(observer, this.predicate));
    }

    static final class OnErrorCompleteObserver implements CompletableObserver {
        private final CompletableObserver downstream;
        private final Predicate<? super Throwable> predicate;

        OnErrorCompleteObserver(CompletableObserver downstream, Predicate<? super Throwable> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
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
                // The predicate runs on the error thread, once per error signal; its answer picks
                // between completing and forwarding.
                shouldComplete = this.predicate.test(error);
            } catch (Throwable predicateError) {
                // The array is built before throwIfFatal, so a fatal predicate failure is rethrown
                // here instead of reaching the downstream observer.
                Throwable[] errors = {error, predicateError};
                Exceptions.throwIfFatal(predicateError);
                // Non-fatal predicate failures are reported together with the original error,
                // original first, so neither is lost.
                this.downstream.onError(new CompositeException(errors));
                return;
            }
            // True completes, so downstream sees success; false forwards the untouched original
            // error.
            if (shouldComplete) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(error);
            }
        }
    }
}
