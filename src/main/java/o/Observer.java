package o;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Provides the Observer with new data, the error or completion callbacks.
 */
public interface Observer<T> {

    /**
     * Provides the observer with the connection to the source, which may be used to dispose it.
     * @param connection
     *          the connection to the source
     */
    void onSubscribe(Disposable connection);

    /**
     * Provides the Observer with a new item to observe.
     * @param t
     *          the value to be sent to the Observer
     */
    void onNext(T t);

    /**
     * Notifies the Observer that observing was stopped due to an error.
     * @param e
     *          the error
     */
    void onError(Throwable e);

    /**
     * Notifies the Observer that the observing has successfully completed.
     */
    void onComplete();
}
