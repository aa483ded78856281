/*
 * Holds one public static String that is not final, so any code can replace it.
 */
package o;

public final class removeCancellable {
    public static String onActivityLayout = "o.handleOnBackStarted";
}
