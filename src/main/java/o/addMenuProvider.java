/*
 * Forwards a fixed boolean to a static method named "ICustomTabsCallback" on a class looked up at
 * run time through menuHostHelperlambda0, and returns its Boolean result. The Method object is
 * cached in menuHostHelperlambda0.readTypedObject under a fixed key, so only the first call pays
 * for the reflective lookup.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class addMenuProvider implements verifySession {
    public final boolean enabled;

    public addMenuProvider(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean extraCallbackWithResult() {
        try {
            boolean z = this.enabled;
            try {
                Object[] args = {z};
                // The target method is resolved reflectively once and cached.
                Object obj = menuHostHelperlambda0.readTypedObject.get(-2066050064);
                // On a cache miss, resolve the class from computed arguments, fetch the
                // one-boolean method and store it for later calls.
                if (obj == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    obj = ((Class) menuHostHelperlambda0.extraCallbackWithResult((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 16,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 32))
                            .getDeclaredMethod("ICustomTabsCallback", boolean.class);
                    menuHostHelperlambda0.readTypedObject.put(-2066050064, obj);
                }
                // The null receiver means the target must be static; the result is cast to Boolean
                // and unboxed, so a null return would throw NullPointerException.
                return (Boolean) ((Method) obj).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the original exception rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared; this method
     * never returns, and its return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
