/*
 * Single-method callback through which an Event is passed to a listener.
 */
package common;

public interface EventCallback {
    void onEvent(Event event);
}
