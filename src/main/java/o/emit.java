/*
 * Holds one public, mutable static String field with a fixed initial value.
 */
package o;

public final class emit {
    public static String onActivityResized = "o.trackPipAnimationHintViewpositionInWindow";
}
