/*
 * Static helpers for view teardown and foreground tracking. onBackground stamps the time.
 * onForeground measures the gap since that stamp and, if more than one second has passed,
 * reflectively calls a static method and then a method on the object it returns. Resolved methods
 * are cached by integer key, so each lookup runs once per key. Three enums list flow, view and
 * verification result kinds.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public class MtaTracker {

    private static long backgroundTimeNanos;

    /**
     * Set true by onForeground and false by onBackground.
     */
    private static boolean inForeground;

    public static boolean enabled;


    public enum FlowType {
        FLOW_ONLINE,
        FLOW_GET_ORDER,
        FLOW_CHANGE_PIN,
        FLOW_CANCEL_EVENT,
        FLOW_DEFAULT;
    }

    public enum ViewType {
        VIEW_TYPE_INPUT,
        VIEW_TYPE_LIST,
        VIEW_TYPE_INFO,
        VIEW_TYPE_ERROR;

    }

    public enum VicResult {
        VicVerificationResultValid,
        VicVerificationResultLocked,
        VicVerificationResultInvalid,
        VicVerificationResult5thAttempt,
        VicVerificationResult9thAttempt  ;

    }

    /**
     * Recursively detaches a view tree: drops each background's drawable callback and the
     * background itself, visits children first, then empties each ViewGroup. Any exception is
     * logged at debug level and the walk stops.
     */
    public static void unbindViews(View view) {
        try {
            if (view != null) {
                if (view.getBackground() != null) {
                    view.getBackground().setCallback(null);
                    view.setBackgroundResource(0);
                }
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        unbindViews(((ViewGroup) view).getChildAt(i));
                    }
                    // AdapterView throws UnsupportedOperationException from removeAllViews, so its
                    // children are left in place.
                    if (!(view instanceof AdapterView)) {
                        ((ViewGroup) view).removeAllViews();
                    }
                }
            }
        } catch (Exception e) {
            Log.d("unbindAndClearViews","", e);
        }

    }


    public static void onForeground(){

        Log.v("MTAUtils", "onMovedToForeground");
        // Converts nanoseconds to milliseconds. For example, a background stamp of 5,000,000,000
        // and a current time of 7,500,000,000 give 2500, which passes the check below.
        long timeInForegroundMilli =  (System.nanoTime() - backgroundTimeNanos) / 1000000;
        Log.v("sec MovedToForeground: ", "" + timeInForegroundMilli);

        inForeground = true;
        //assume that user wa backgrounded more than 1 sec
        if (timeInForegroundMilli > 1000 ){

            try {
                // Methods are resolved reflectively and cached by key
                Object navigationMethod = RuntimeClassResolver.methodCache.get(-2088485240);
                if (navigationMethod == null) {
                    navigationMethod = ((Class) RuntimeClassResolver.resolveClass(View.combineMeasuredStates(0, 0)
                            + 122, (char) (60780 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            21 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("onNavigationEvent", null);
                    RuntimeClassResolver.methodCache.put(-2088485240, navigationMethod);
                }
                // The method is static and takes no parameters, so it is invoked with a null
                // receiver. Its result becomes the receiver of the second call.
                Object instance = ((Method) navigationMethod).invoke(null, null);
                Object validationMethod = RuntimeClassResolver.methodCache.get(-1191124880);
                if (validationMethod == null) {
                    validationMethod = ((Class) RuntimeClassResolver.resolveClass(122 - View.MeasureSpec.getMode(0),
                            (char) (View.MeasureSpec.getSize(0) + 60780),
                            21 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("onRelationshipValidationResult", null);
                    RuntimeClassResolver.methodCache.put(-1191124880, validationMethod);
                }
                ((Method) validationMethod).invoke(instance, null);
            } catch (Throwable e) {
                // Reflection wraps failures of the called method in InvocationTargetException, so
                // the cause is rethrown when present and the caught throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

        }
    }

    public static void onBackground(){

        backgroundTimeNanos = System.nanoTime();

        Log.v("sec MovedToBackground: ", "" + backgroundTimeNanos / 1000000);
        Log.v("MTAUtils", "onMovedToBackground");
        inForeground = false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
