/*
 * Consumer that casts each received value to Throwable and passes it, along with the stored
 * target, to a static method named extraCallback that is found by reflection and invoked with a
 * null receiver. The resolved Method is cached under a fixed key, so the lookup runs only on the
 * first call. Failures are unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import util.auth.cipher.reflect.ReflectionCache;

public final class ReflectiveConsumer
implements ValueConsumer {
    public final Object target;

    public ReflectiveConsumer(Object object) {
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        try {
            Object target = this.target;
            // A value that is not a Throwable fails this cast, and the outer catch rethrows that
            // failure.
            Throwable throwable = (Throwable)object;
            try {
                Object[] args = new Object[]{target, throwable};
                // The handler method is resolved once and kept in the cache.
                Object method = ReflectionCache.methodCache.get(-677933472);
                if (method == null) {
                    method = ((Class)ReflectionCache.resolveClass(View.MeasureSpec.getMode(0) + 143, (char)(TextUtils.lastIndexOf("", '0') + 8430), Color.blue(0) + 20)).getMethod("extraCallback", (Class)ReflectionCache.resolveClass(143 - View.resolveSizeAndState(0, 0, 0), (char)(8429 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.normalizeMetaState(0) + 20), Throwable.class);
                    ReflectionCache.methodCache.put(-677933472, method);
                }
                ((Method)method).invoke(null, args);
                return;
            }
            catch (Throwable invocationError) {
                // A reflective invocation wraps whatever the callback threw, so rethrowing the
                // cause surfaces the callback's own exception; a failure with no cause is rethrown
                // as is.
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
