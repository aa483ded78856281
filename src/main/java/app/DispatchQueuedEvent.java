/*
 * Wraps one Dispatch so that each listener handed to notifyListener receives onDispatchQueued with
 * it. The base class is told the DispatchQueuedListener type.
 */
package app;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DispatchQueuedListener;
import o.ListenerMessenger;

public class DispatchQueuedEvent extends ListenerMessenger<DispatchQueuedListener> {
  private final Dispatch dispatch;

  public DispatchQueuedEvent(Dispatch dispatch) {
    super(DispatchQueuedListener.class);
    this.dispatch = dispatch;
    // The field is set before this check, but throwing here means no instance with a null dispatch
    // is ever returned.
    if (dispatch == null) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void notifyListener(DispatchQueuedListener listener) {
    listener.onDispatchQueued(dispatch);
  }
}
