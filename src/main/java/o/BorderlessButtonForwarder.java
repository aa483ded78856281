/*
 * A Completable singleton that completes each subscriber at once through EmptyDisposable, doing no
 * work and emitting no error.
 */
package o;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Completable;

public final class BorderlessButtonForwarder extends Completable {
    public static final Completable INSTANCE = new BorderlessButtonForwarder();

    /**
     * Private so INSTANCE stays the only object; it holds no state and can be shared freely.
     */
    private BorderlessButtonForwarder() {
    }

    @Override
    public void subscribeActual(CompletableObserver subscriber) {
        EmptyDisposable.complete(subscriber);
    }
}
