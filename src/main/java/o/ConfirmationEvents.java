/*
 * A single callback, carrying no data, for each confirmed order.
 */
package o;

/** Hears each order that the user has confirmed. */
public interface ConfirmationEvents {
    void onConfirmed();
}
