/*
 * Keeps one class-name string in a public static field that any code can reassign.
 */
package o;

public final class ActionBarConstants {
    public static String supportActionBarClassName = "o.getSupportActionBar";
}
