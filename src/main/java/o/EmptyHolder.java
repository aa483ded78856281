package o;

/**
 * Stateless class; the private constructor leaves INSTANCE as its only object.
 */
public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
