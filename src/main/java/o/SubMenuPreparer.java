/*
 * Holds one state value in a StateHolder and notifies registered listeners after each update that
 * the holder reports as a change.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubMenuPreparer {
   private final List<StateObservers.Listener> listeners;
   private final StateHolder visibility;

   public SubMenuPreparer(StateSource source) {
      NullChecks.checkNotNullParameter(source, "");
      // A copy-on-write list lets listeners register during a notification; the loop walks a
      // snapshot.
      this.listeners = new CopyOnWriteArrayList<>();
      this.visibility = new StateHolder(source);
   }

   public final void addListener(StateObservers.Listener listener) {
      NullChecks.checkNotNullParameter(listener, "");
      this.listeners.add(listener);
   }

   public final StateValue getOverflowReserved() {
      return this.visibility.get();
   }

   public final void update(StateValue value) {
      NullChecks.checkNotNullParameter(value, "");
      // Listeners run only when set returns true; otherwise none of them is called.
      if (this.visibility.set(value)) {
         for (StateObservers.Listener listener : this.listeners) {
            listener.onChanged();
         }
      }

   }
}
