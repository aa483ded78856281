/*
 * Forwards each tick and stop event to every registered TickListener in the order they were added.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TickListenerGroup implements TickListener {
    private final List<TickListener> listeners = new ArrayList<>();

    public void addListener(TickListener tickListener) {
        synchronized (this.listeners) {
            this.listeners.add(tickListener);
        }
    }

    @Override
    public void onTick(long j) {
        // Iterates over a copy so a listener can add listeners during dispatch without a
        // ConcurrentModificationException; those additions take effect from the next event.
        for (TickListener tickListener : new ArrayList<>(this.listeners)) {
            tickListener.onTick(j);
        }
    }

    @Override
    public void onStop(long j) {
        for (TickListener tickListener : new ArrayList<>(this.listeners)) {
            tickListener.onStop(j);
        }
    }
}
