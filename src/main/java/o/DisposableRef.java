/*
 * Acts as a completion observer that is also its own disposable handle. On subscribe, the upstream
 * disposable is stored in the inherited atomic reference. Dispose, completion or error each put
 * the shared disposed marker in that reference. Errors go to the global RxJava error hook, because
 * no handler is supplied.
 */
package o;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DisposableRef extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final boolean isDisposed() {
        // True after dispose or after either terminal event, since all three leave the disposed
        // marker in the reference.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first disposable is accepted: setOnce disposes any later one and reports the
        // protocol violation to the plugin hook.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onComplete() {
        // A terminal event only needs the marker, so lazySet writes it without disposing the
        // finished upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        // The wrapper tells the global hook that the error reached an observer with no error
        // callback.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
