/*
 * Holds one public static string whose value starts as "o.shouldAnimateContextView".
 */
package o;

public final class ContextViewAnimationKey {
    /**
     * This field is not final, so an assignment anywhere changes what every reader sees.
     */
    public static String contextViewAnimator = "o.shouldAnimateContextView";
}
