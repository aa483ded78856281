/*
 * Holds one Disposable in an atomic reference and acts as a Disposable itself, delegating
 * replacement, disposal and the disposed check to RxJava's DisposableHelper.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableCompanionRef extends AtomicReference<Disposable>
        implements Disposable {

    private static final long serialVersionUID = -754898800686245608L;

    public DisposableCompanionRef() {}

    public DisposableCompanionRef(Disposable d) {
        // lazySet is enough here because no other thread can see the object before the constructor
        // returns.
        lazySet(d);
    }

    public boolean compareAndSet(Disposable d) {
        // Swaps in d without disposing the previous one; if this ref was already disposed, d is
        // disposed and false is returned.
        return DisposableHelper.replace(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
