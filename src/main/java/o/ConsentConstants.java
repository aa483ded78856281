/*
 * Holds one public, non-final static tag string.
 */
package o;

public final class ConsentConstants {
    public static String TAG = "o.trackPipAnimationHintViewpositionInWindow";
}
