/*
 * Holds a public counter, a char marker and a lock object.
 */
package util.crypto;

public class SharedState2 {
    public static int counter = 0;

    public static char marker;

    public static final Object lock = new Object();
}
