/*
 * Passes on only the upstream values that a predicate accepts. Subscribing wraps the downstream
 * observer in a FilterObserver. It tests each onNext value and forwards errors and completion
 * unchanged. It also serves as the downstream's Disposable, so disposal reaches the upstream. For
 * example, a predicate x > 2 on 1, 2, 3 lets only 3 through.
 */
package o;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class FilterObservable<T> extends Observable<T> {
    final ObservableSource<T> source;
    final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        // Each subscription gets its own FilterObserver, so no state is shared between
        // subscribers.
        source.subscribe(new FilterObserver<>(t, predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final Predicate<? super T> predicate;

        Disposable upstream;

        FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate refuses a null or a second upstream, so downstream.onSubscribe runs at most
            // once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Handing over this rather than the upstream routes downstream disposal through
                // dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            // A rejected value is dropped without emitting
            if (b) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            Disposable d = upstream;
            // Swapping in DISPOSED before disposing the old upstream makes isDisposed report true
            // from then on.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
