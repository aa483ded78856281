/*
 * Observer that forwards each event it receives, unchanged, to the EventHandler given at
 * construction.
 */
package o;

public final class DelegatingEventObserver extends EventObserver {

    final EventHandler handler;

    public DelegatingEventObserver(EventHandler handler) {
        this.handler = handler;
    }

    @Override
    protected void onEvent(Event event) {
        this.handler.handle(event);
    }
}
