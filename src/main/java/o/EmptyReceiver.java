/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package o;

public final class EmptyReceiver {
    public static final EmptyReceiver INSTANCE = new EmptyReceiver();

    private EmptyReceiver() {}
}
