/*
 * Carries a previous and a current VisitorProfile to listeners, calling onVisitorProfileUpdated
 * with both in that order. Neither profile is checked, so null values reach the listener as given.
 */
package app;

import com.tealium.collect.listeners.VisitorProfileUpdateListener;
import com.tealium.collect.visitor.VisitorProfile;

import java.util.EventListener;
import o.ListenerMessenger;

final class VisitorProfileUpdatedEvent extends ListenerMessenger {
  private final VisitorProfile oldProfile;

  private final VisitorProfile newProfile;

  public VisitorProfileUpdatedEvent(VisitorProfile prev, VisitorProfile current) {
    super(VisitorProfileUpdateListener.class);

    this.oldProfile = prev;
    this.newProfile = current;
  }

  @Override
  public void notifyListener(EventListener listener) {
    // The base type is raw, so any EventListener can arrive here; one that is not a
    // VisitorProfileUpdateListener fails with ClassCastException.
    notifyProfileListener((VisitorProfileUpdateListener) listener);
  }

  public void notifyProfileListener(VisitorProfileUpdateListener listener) {
    listener.onVisitorProfileUpdated(oldProfile, newProfile);
  }
}
