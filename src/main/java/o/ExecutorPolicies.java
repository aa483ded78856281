/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy by reflection once, when the class
 * loads, and applies it on request. The result is reported as a boolean instead of an exception,
 * so callers can pass any Executor.
 */
package o;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPolicies {
    /**
     * Null when the lookup failed; then removeOnCancelPolicy returns false for every executor.
     */
    private static final Method removeOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }

    public static final boolean removeOnCancelPolicy(Executor executor) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            // Executors that are not ScheduledThreadPoolExecutor are left untouched and yield
            // false.
            if (scheduledThreadPoolExecutor != null && removeOnCancelPolicyMethod != null) {
                removeOnCancelPolicyMethod.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                return true;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }
}
