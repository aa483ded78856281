/*
 * Implementers write only onResult; accept forwards to it, so a lambda for onResult also serves as
 * a Consumer.
 */
package common;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A callback that receives one result. It is an RxJava Consumer, so a request can deliver its
 * value or its error straight to it.
 */
public interface ResultCallback<T> extends Consumer<T> {
    void onResult(T result);

    @Override
    default void accept(T result) {
        onResult(result);
    }
}
