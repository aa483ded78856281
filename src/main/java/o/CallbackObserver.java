/*
 * Adapts an error consumer and a completion action into a CompletableObserver that is also its own
 * Disposable. The upstream Disposable lives in the inherited AtomicReference. onSubscribe stores
 * it and dispose swaps in the DISPOSED marker. Either terminal event replaces it with that marker
 * once its callback has run.
 */
package o;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -4361286194466301354L;
    final Consumer<? super Throwable> onErrorConsumer;
    final Action onCompleteAction;

    public CallbackObserver(Consumer<? super Throwable> onError, Action onComplete) {
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void onComplete() {
        // A non-fatal failure from the callback goes to RxJavaPlugins instead of propagating to
        // the caller.
        try {
            this.onCompleteAction.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
        // Set only after the callback, so isDisposed turns true once the action has run; the
        // upstream is not disposed here because it has already terminated.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            this.onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a second one is disposed and reported instead
        // of replacing it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
