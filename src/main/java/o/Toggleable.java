/*
 * Abstract base; setEnabled is package-private, so only subclasses in this package can implement
 * it.
 */
package o;

public abstract class Toggleable {
    abstract void setEnabled(boolean enabled);
}
