/*
 * Passes each error from an RxJava stream to a static handler method found by reflection. The
 * method is cached under a fixed key, so the class resolution and lookup run only on a cache miss.
 * Errors raised by the handler are unwrapped and rethrown unchecked.
 */
package app;

import android.text.TextUtils;

import java.lang.reflect.Method;
import o.ClassResolver;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Resolves the handler class at runtime and passes the error to its static handler method.
    @Override
    public final void accept(Object obj) {
        try {
            Throwable error = (Throwable) obj;
            try {
                Object[] args = {error};
                // A hit in the static ClassResolver.cache skips class resolution and method
                // lookup.
                Object handler = ClassResolver.cache.get(619028858);
                if (handler == null) {
                    Class handlerClass = (Class) ClassResolver.resolve(143 + TextUtils.indexOf("", "", 0, 0), (char) ((android.os.Process.myPid() >> 22) + 8429), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20);
                    Method declaredMethod = handlerClass.getDeclaredMethod("extraCallbackWithResult", new Class[]{Throwable.class});
                    ClassResolver.cache.put(619028858, declaredMethod);
                    handler = declaredMethod;
                }
                ((Method) handler).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the handler in an
                // InvocationTargetException. Rethrowing its cause lets callers see the handler's
                // own exception, and a throwable without a cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // This is how checked exceptions leave accept, which declares none.
            throw sneakyThrow(thrown);
        }
    }
}
