/*
 * Observable that subscribes to a wrapped source and relays its events downstream through
 * WrapperObserver, which hands itself to the downstream as the Disposable. On completion it passes
 * the signal on and then disposes the upstream.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class ForwardingObservable<T> extends Observable<T> {

    final ObservableSource<? extends T> source;

    public ForwardingObservable(final ObservableSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final ResultObserver<? super T> observer) {
        source.subscribe(createObserver(observer));
    }

    public static <T> Observer<T> createObserver(final ResultObserver<? super T> observer) {
        return new WrapperObserver<T>(observer);
    }

    static final class WrapperObserver<T> extends DownstreamObserver<T> implements Observer<T> {

        private static final long serialVersionUID = 3786543492451018833L;
        Disposable upstream;

        WrapperObserver(final ResultObserver<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(final Disposable upstream) {
            // DisposableHelper.validate rejects a second onSubscribe, so the first upstream stays
            // and the downstream receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(final T value) {
            emitNext(value);
        }

        @Override
        public void onError(final Throwable error) {
            emitError(error);
        }

        @Override
        public void onComplete() {
            super.onComplete();

            // Runs after the downstream has been completed. upstream is set by onSubscribe, which
            // the source must call first.
            upstream.dispose();
        }
    }
}
