/*
 * Relays the success value or error of a single-value source to a downstream observer. The
 * source's disposable is kept in an atomic reference supplied by the caller, so whoever holds that
 * reference can cancel the subscription.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ForwardingObserver<T> implements SingleObserver<T> {
    /**
     * Shared with the constructor's caller; disposing it cancels whichever source is currently
     * stored there.
     */
    final AtomicReference<Disposable> upstream;
    final SingleObserver<? super T> downstream;

    public ForwardingObserver(AtomicReference<Disposable> atomicReference, SingleObserver<? super T> observer) {
        this.upstream = atomicReference;
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Uses replace, not set, so the previous disposable is left undisposed; if the reference
        // already holds the disposed marker, the new one is disposed at once.
        DisposableHelper.replace(this.upstream, disposable);
    }

    @Override
    public final void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
