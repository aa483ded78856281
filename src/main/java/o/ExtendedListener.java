/*
 * Subinterface of Callbacks.Listener that declares no methods of its own.
 */
package o;

public interface ExtendedListener extends Callbacks.Listener {
}
