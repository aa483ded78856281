/*
 * Turns a response into a result by passing a stored object, an ActiveUser and the response to a
 * static method looked up by reflection. The two constructor values are held in final fields and
 * reused on every apply call. The reflected method's failures reach the caller as the method's own
 * exception, never wrapped.
 */
package app;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;

public final class ActiveUserResponseMapper implements ResultMapper {
    /**
     * Passed as the first argument, whose class is loaded at run time, so the field is typed
     * Object.
     */
    public final Object storageDevice;
    public final ActiveUser activeUser;

    public ActiveUserResponseMapper(Object storageDevice, ActiveUser activeUser) {
        this.storageDevice = storageDevice;
        this.activeUser = activeUser;
    }

    @Override
    public final Object apply(Object responseParams) {
        try {
            Object storageDevice = this.storageDevice;
            ActiveUser activeUser = this.activeUser;
            // A non-ResponseParams argument fails here with ClassCastException, outside the inner
            // try, and goes straight to the outer catch unchanged.
            DelegateResponses.ResponseParams params = (DelegateResponses.ResponseParams) responseParams;
            try {
                // The order must match the parameter types given to getMethod below: the loaded
                // class, then ActiveUser, then ResponseParams.
                Object[] args = {storageDevice, activeUser, params};
                // The handler method is resolved by reflection once and then cached.
                Object method = HiddenClasses.methodCache.get(-263532088);
                // On a miss, both the declaring class and the first parameter class come from
                // HiddenClasses.load, and getMethod finds a public method by name with these three
                // parameter types.
                if (method == null) {
                    method = ((Class) HiddenClasses.load((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 143, (char) (8429 - TextUtils.getOffsetAfter("", 0)),
                            TextUtils.indexOf("", "", 0) + 20))
                            .getMethod("ICustomTabsCallback",
                            (Class) HiddenClasses.load(143
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 8430),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20), ActiveUser.class,
                            DelegateResponses.ResponseParams.class);
                    HiddenClasses.methodCache.put(-263532088, method);
                }
                // The null receiver means the target method must be static.
                return ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown; throwables with no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave apply, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
