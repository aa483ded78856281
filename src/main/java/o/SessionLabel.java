/*
 * Abstract base whose subclasses supply a string through label().
 */
package o;

public abstract class SessionLabel {
    public abstract String label();

}
