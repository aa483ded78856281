/*
 * Consumer that takes a Throwable and passes it to a static method found by reflection. The Method
 * is cached in DynamicClasses.methodCache under a fixed key, so the class loading and lookup run
 * only on the first call. Errors from the call are rethrown unchecked, unwrapped to their cause
 * when one exists.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorForwarder implements Consumer
{
    // Passes the error to a method that is resolved by reflection and cached.
    @Override
    public final void accept(final Object value) {
        try {
            final Throwable t = (Throwable)value;
            try {
                final Object[] args = {t};
                // A cache miss loads the class and resolves the method, then stores it; later
                // calls reuse the stored Method.
                Object method = DynamicClasses.methodCache.get(-1765588715);
                if (method == null) {
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    method = ((Class)DynamicClasses.loadClass(143
                            - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                            (char)(8429 - TextUtils.indexOf("", "")), 20 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getDeclaredMethod("ICustomTabsCallback", Throwable.class);
                    DynamicClasses.methodCache.put(-1765588715, method);
                }
                ((Method)method).invoke(null, args);
                return;
            }
            catch (Throwable invocationError) {
                // An InvocationTargetException carries the real error in its cause, so the cause
                // is rethrown when present and the wrapper is rethrown otherwise.
                final Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw keyword only satisfies the return type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being declared.
        throw (T)thrown;
    }
}
