/*
 * Exposes one static string holding a qualified callback name in package o.
 */
package o;

public final class CallbackNames {

    public static String ON_BACK_STARTED = "o.handleOnBackStarted";
}
