/*
 * Listener wrapper for DisableListener that, on register, immediately calls the listener's
 * onDisable with the held Tealium instance rather than storing it.
 */
package o;

import com.tealium.internal.listeners.DisableListener;
import com.tealium.library.Tealium;

import java.util.EventListener;

public class TealiumDisableWrapper extends ListenerWrapper {

    private final Tealium tealium;

    public TealiumDisableWrapper(Tealium tealium) {
        super(DisableListener.class);
        this.tealium = tealium;

        // The null check runs only after the superclass constructor has already run.
        if (tealium == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void register(EventListener listener) {
        // A listener that is not a DisableListener fails here with ClassCastException.
        disable((DisableListener) listener);
    }

    public void disable(DisableListener listener) {
        listener.onDisable(tealium);
    }
}
