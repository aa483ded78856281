/*
 * Holds one static method that takes any object and does nothing.
 */
package o;

public class Consumers {
    public static void voidMagicApiCall(Object foo){}
}
