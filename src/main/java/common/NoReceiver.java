/*
 * Stateless singleton: the private constructor makes INSTANCE the only instance.
 */
package common;

public final class NoReceiver {

    public static final NoReceiver INSTANCE = new NoReceiver();

    private NoReceiver() {
    }

}
