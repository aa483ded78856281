/*
 * Wraps a target object and a method name as a Predicate over Candidates.Candidate values. test
 * resolves a static method once and caches it in ReflectionSupport.methodCache under a fixed key.
 * It then invokes that method with the target, the name and the candidate, and returns its Boolean
 * result.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveInvoker implements Predicate {
    public final Object target;
    public final String methodName;

    public ReflectiveInvoker(Object obj, String methodName) {
        this.target = obj;
        this.methodName = methodName;
    }

    @Override
    public final boolean test(Object obj) {
        try {
            Object obj2 = this.target;
            String str = this.methodName;
            Candidates.Candidate candidate = (Candidates.Candidate) obj;
            try {
                Object[] args = {obj2, str, candidate};
                // Looking up a fixed key lets every instance reuse the resolved Method after the
                // first call.
                Object invoke = ReflectionSupport.methodCache.get(1898204915);
                if (invoke == null) {
                    int classKey = 143 + TextUtils.getCapsMode("", 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The first two parameter classes come from ReflectionSupport.loadClass with
                    // arguments computed from Android utility calls, followed by String and
                    // Candidate.
                    invoke = ((Class) ReflectionSupport.loadClass(classKey,
                            (char) (8429 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            (20 - KeyEvent.getDeadChar(0, 0))))
                            .getMethod("onActivityResized",
                            (Class) ReflectionSupport.loadClass((143 + Color.alpha(0)),
                            (char) (8429 + View.MeasureSpec.getSize(0)),
                            (19 - (byte) KeyEvent.getModifierMetaStateMask())), String.class,
                            Candidates.Candidate.class);
                    ReflectionSupport.methodCache.put(1898204915, invoke);
                }
                // The receiver is null, so the resolved method must be static; a null result would
                // fail when unboxed.
                return (Boolean) ((Method) invoke).invoke(null, args);
            } catch (Throwable undeclaredThrowable) {
                // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                // cause surfaces the method's own exception, and sneakyThrow passes checked ones
                // on undeclared.
                Throwable cause = undeclaredThrowable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw undeclaredThrowable;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
