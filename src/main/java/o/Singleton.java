/*
 * Exposes one eagerly created instance; the private constructor prevents any others.
 */
package o;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
