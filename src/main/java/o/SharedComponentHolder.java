/*
 * Creates one DefaultSharedComponent on the first request and returns it afterwards. The class
 * lock makes concurrent first calls share a single instance.
 */
package o;

public final class SharedComponentHolder {
    private static SharedComponent instance;

    public static SharedComponent getInstance() {
        SharedComponent current;
        synchronized (SharedComponentHolder.class) {
            if (instance == null) {
                instance = new DefaultSharedComponent();
            }
            current = instance;
        }
        return current;
    }
}
