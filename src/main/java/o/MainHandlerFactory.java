/*
 * At class load, builds a wrapper around an asynchronous Handler on the main looper and keeps it
 * in handlerResult, or keeps null if creation fails. createHandler reaches Handler.createAsync by
 * reflection when async is set, and wrapHandler pairs any handler with an error message.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MainHandlerFactory {
    private static volatile Choreographer choreographer;
    public static final HandlerResult handlerResult;

    static {
        Object obj = null;
        Object value$iv;
        try {
            // Every throwable, reflection failures included, becomes a failure value, so loading
            // this class does not fail.
            value$iv = ResultCompat.constructor_impl(new HandlerWrapper(createHandler(Looper.getMainLooper(), true), null, 2, null));
        } catch (Throwable e) {
            value$iv = ResultCompat.constructor_impl(ResultFailures.createFailure(e));
        }
        // On failure handlerResult is null, so callers must check it before use.
        handlerResult = (HandlerResult) (!ResultCompat.isFailure_impl(value$iv) ? value$iv : obj);
    }

    public static final HandlerResult wrapHandler(Handler $this$wrapHandler, String errorMessage) {
        return (HandlerResult) new HandlerWrapper($this$wrapHandler, errorMessage);
    }

    public static final Handler createHandler(Looper looper, boolean async) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (async) {
            // createAsync is static, so invoke gets null as its target; a missing method surfaces
            // as NoSuchMethodException to the caller.
            Method createAsyncHandlerMethod = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class});
            Object invoke = createAsyncHandlerMethod.invoke(null, new Object[]{looper});
            NullChecks.checkNotNull(invoke, "");
            return (Handler) invoke;
        }
        return new Handler(looper);
    }
}
