/*
 * Wraps a Callable as a Completable that runs it synchronously on each subscription and ignores
 * its return value. The observer gets an empty Disposable first, then onComplete if call() returns
 * or onError if it throws, and neither signal is sent once that Disposable has been disposed.
 */
package o;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import java.util.concurrent.Callable;

public final class CallableTask extends Completable {
    final Callable<?> callable;

    public CallableTask(Callable<?> callable) {
        this.callable = callable;
    }

    @Override // o.CompletionSource
    protected void subscribeActual(CompletableObserver observer) {
        Disposable subscription = Disposable.empty();
        observer.onSubscribe(subscription);
        try {
            this.callable.call();
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered.
            Exceptions.throwIfFatal(error);
            // Once disposed, the observer receives no events, and the error goes to RxJavaPlugins
            // instead.
            if (!subscription.isDisposed()) {
                observer.onError(error);
            } else {
                RxJavaPlugins.onError(error);
            }
            return;
        }
        if (!subscription.isDisposed()) {
            observer.onComplete();
        }
    }
}
