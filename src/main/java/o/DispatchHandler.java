/*
 * Binds one fixed dispatch to listeners. The constructor registers PopulateDispatchListener as the
 * listener type with ListenerBinder and stores the dispatch. bindListener then casts each listener
 * it is given and passes it that same dispatch.
 */
package o;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.PopulateDispatchListener;

import java.util.EventListener;

/**
 * Hands a non-null {@link Dispatch} to {@link PopulateDispatchListener} listeners.
 */
public class DispatchHandler extends ListenerBinder {

    private final Dispatch dispatch;

    public DispatchHandler(Dispatch dispatch) {
        super(PopulateDispatchListener.class);
        this.dispatch = dispatch;
        // The check comes after the super call because super must run first. A null dispatch
        // throws IllegalArgumentException with no message.
        if (this.dispatch == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void bindListener(EventListener listener) {
        // A listener of any other type makes this cast throw ClassCastException.
        onPopulateDispatch((PopulateDispatchListener) listener);
    }

    public void onPopulateDispatch(PopulateDispatchListener listener) {
        listener.onPopulateDispatch(dispatch);
    }
}
