/*
 * Adapts RemoteCall return types so that asynchronous callbacks run on a chosen executor.
 * getAdapter declines any raw type other than RemoteCall and rejects a RemoteCall with no type
 * argument. It fixes the executor once per adapter, using none when NoCallbackExecutor is among
 * the annotations or no executor was given. With no executor the call passes through unchanged;
 * otherwise ExecutorCallbackCall forwards every method to the delegate and moves only the enqueue
 * callbacks onto the executor.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorAdapterFactory extends RequestAdapter.Factory {
    /**
     * May be null, in which case every adapter returns calls unwrapped.
     */
    @Nullable
    private final Executor callbackExecutor;

    ExecutorAdapterFactory(@Nullable Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    @Nullable
    public RequestAdapter<?, ?> getAdapter(Type returnType, Annotation[] annotations, RestClient retrofit) {
        if (rawTypeOf(returnType) != RemoteCall.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // Index 0 selects the first type argument, which the adapter reports from
            // responseType().
            final Type responseType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
            // Chosen once here, so the annotation check is not repeated for each adapted call.
            final Executor executor = TypeUtils.isAnnotationPresent(annotations, NoCallbackExecutor.class) ? null : this.callbackExecutor;
            return new RequestAdapter<Object, RemoteCall<?>>() {
                @Override
                public RemoteCall<?> adapt(RemoteCall<Object> call) {
                    return wrap(call);
                }

                @Override
                public Type responseType() {
                    return responseType;
                }

                public RemoteCall<Object> wrap(RemoteCall<Object> call) {
                    if (executor == null) {
                        return call;
                    } else {
                        // Callbacks of the wrapped call are delivered on the executor
                        return new ExecutorCallbackCall<>(executor, call);
                    }
                }
            };
        }
        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }

    static final class ExecutorCallbackCall<T> implements RemoteCall<T> {
        final Executor callbackExecutor;
        final RemoteCall<T> delegate;

        ExecutorCallbackCall(Executor executor, RemoteCall<T> delegate) {
            this.callbackExecutor = executor;
            this.delegate = delegate;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return duplicate();
        }

        @Override // o.RemoteCall
        public void enqueue(final RemoteCallback<T> callback) {
            Objects.requireNonNull(callback, "callback == null");
            this.delegate.enqueue(new RemoteCallback<T>() {
                @Override // o.RemoteCallback
                public void onResponse(RemoteCall<T> call, RemoteResponse<T> response) {
                    // The cancel check runs on the executor, so a call canceled after the delegate
                    // answered but before this task runs reports IOException("Canceled") instead
                    // of the response.
                    ExecutorCallbackCall.this.callbackExecutor.execute(() -> {
                        if (ExecutorCallbackCall.this.delegate.isCanceled()) {
                            // Both callbacks receive this wrapper rather than the delegate's call,
                            // so a duplicate made from the callback argument keeps the executor.
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                            return;
                        }
                        callback.onResponse(ExecutorCallbackCall.this, response);
                    });
                }

                @Override // o.RemoteCallback
                public void onFailure(RemoteCall<T> call, Throwable t) {
                    // Failures skip the cancel check and are forwarded as they are.
                    ExecutorCallbackCall.this.callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
                }
            });
        }

        @Override // o.RemoteCall
        public RemoteResponse<T> execute() throws IOException {
            // Runs on the caller's thread; the executor affects only enqueue.
            return this.delegate.execute();
        }

        @Override // o.RemoteCall
        public void cancel() {
            this.delegate.cancel();
        }

        @Override // o.RemoteCall
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override // o.RemoteCall
        public RemoteCall<T> duplicate() {
            // Wraps a duplicate of the delegate with the same executor, so the copy keeps its
            // callback thread.
            return new ExecutorCallbackCall<>(this.callbackExecutor, this.delegate.duplicate());
        }

        @Override // o.RemoteCall
        public HttpRequest request() {
            return this.delegate.request();
        }
    }
}
