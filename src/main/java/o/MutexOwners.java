package o;

public final class MutexOwners {
   private static final NamedSymbol onSlotActive = new NamedSymbol("NO_OWNER");
   private static final NamedSymbol alreadyLockedByOwner = new NamedSymbol("ALREADY_LOCKED_BY_OWNER");

   public static final NamedSymbol getNoOwner() {
      return onSlotActive;
   }

   /**
    * The lock starts held when locked is true.
    */
   public static final CoroutineLock createInstance(boolean locked) {
      return (CoroutineLock) new CoroutineLockImpl(locked);
   }

   /**
    * Bit 0 of mask means the caller left out locked, so it falls back to unlocked; marker is
    * ignored.
    */
   public static CoroutineLock create$default(boolean locked, int mask, Object marker) {
      if ((mask & 1) != 0) {
         locked = false;
      }
      return createInstance(locked);
   }
}
