/*
 * Provides a Disposable that also acts as an always-empty fusable queue, plus helpers that deliver
 * an immediate error or completion. Each helper passes INSTANCE to onSubscribe before the terminal
 * call, since observers expect onSubscribe first.
 */
package o;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.CompletableObserver;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    @Override
    public boolean isDisposed() {
        // Only INSTANCE reports disposed; NEVER reports false, yet dispose does nothing for
        // either.
        return this == INSTANCE;
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public int requestFusion(int mode) {
        // Grants only bit 2 of the requested mode; a request without that bit gets 0.
        return mode & 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean test(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void dispose() {
    }

    @Override
    public void clear() {
    }

    public static void errorToSizeObserver(Throwable e, Observer<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void completeTo(CompletableObserver s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void errorToAutoSize(Throwable e, CompletableObserver s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void errorToDefaults(Throwable e, SingleObserver<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void errorToCaps(Throwable e, MaybeObserver<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }
}
