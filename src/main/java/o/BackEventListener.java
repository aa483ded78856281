/*
 * Declares a callback that is handed one int argument each time an event is reported.
 */
package o;

public interface BackEventListener {
    void onEvent(int i);
}
