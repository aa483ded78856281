/*
 * Exposes one static string holding a qualified name in package o.
 */
package o;

public final class AddCallbackNames {

    public static String LIFECYCLE_CANCELLABLE = "o.OnBackPressedDispatcherLifecycleOnBackPressedCancellable";
}
