/*
 * Holds one fully qualified class name in a mutable static string.
 */
package o;

public final class ClassNames {
    public static String animResClassName = "o.AnimRes";
}
