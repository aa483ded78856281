/*
 * Holds a public, mutable static package-name string, initially o.draw.
 */
package o;

public final class DrawPackage {
    public static String drawPackage = "o.draw";
}
