/*
 * Holds the marker symbols for mutex ownership and creates MutexImpl instances, with
 * create$default applying the default for the locked flag.
 */
package o;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexOwners {
   private static final Symbol onSlotActive = new Symbol("NO_OWNER");
   private static final Symbol alreadyLockedByOwner = new Symbol("ALREADY_LOCKED_BY_OWNER");

   public static final Symbol getNoOwner() {
      return onSlotActive;
   }

   public static final Mutex createInstance(boolean locked) {
      return (Mutex) new MutexImpl(locked);
   }

   public static Mutex create$default(boolean locked, int mask, Object marker) {
      // Bit 0 of the mask forces locked to false: mask 1 yields an unlocked mutex even if true was
      // passed, while mask 0 keeps the caller's value.
      if ((mask & 1) != 0) {
         locked = false;
      }
      return createInstance(locked);
   }
}
