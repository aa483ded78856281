/*
 * Runs as a Task that hands a target object, an ActiveUser and a callback to a static method named
 * extraCallback, which is found by reflection. The three values are fixed when the task is built.
 * On the first run the Method is looked up and stored in MethodLookup.methodCache under a fixed
 * integer key, and later runs reuse it. A failure inside the reflective call is unwrapped to its
 * cause and rethrown unchanged, without a checked-exception declaration.
 */
package core;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;

public final class ActiveUserTask implements Task {
    /**
     * Passed as the first argument of extraCallback; its parameter type is a class resolved
     * through MethodLookup.loadClass, not Object.
     */
    public final Object target;
    public final ActiveUser activeUser;
    public final ActiveUserCallbacks.Callback callback;

    public ActiveUserTask(Object target, ActiveUser activeUser, ActiveUserCallbacks.Callback callback) {
        this.target = target;
        this.activeUser = activeUser;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            Object obj = this.target;
            ActiveUser user = this.activeUser;
            ActiveUserCallbacks.Callback resultCallback = this.callback;
            try {
                // The order must match the parameter list passed to getMethod: the loaded class,
                // then ActiveUser, then Callback.
                Object[] objArr = new Object[]{obj, user, resultCallback};
                // The target method is resolved once by reflection and then cached.
                Object obj2 = MethodLookup.methodCache.get(-1926585248);
                if (obj2 == null) {
                    obj2 = ((Class) MethodLookup.loadClass(142 - ImageFormat.getBitsPerPixel(0),
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 8429),
                            TextUtils.indexOf("", '0', 0) + 21))
                            .getMethod("extraCallback",
                            (Class) MethodLookup.loadClass(KeyEvent.normalizeMetaState(0) + 143,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 8429),
                            20 - (ViewConfiguration.getScrollBarSize() >> 8)), ActiveUser.class,
                            ActiveUserCallbacks.Callback.class);
                    MethodLookup.methodCache.put(-1926585248, obj2);
                }
                ((Method) obj2).invoke(null, objArr);
                return;
            } catch (Throwable th) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown when present; lookup failures such as
                // NoSuchMethodException have no cause and are rethrown as they are.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked or not, propagate unchanged; the RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
