package o;

public final class NullChecks {
   public static final NullChecks INSTANCE = new NullChecks();

   private NullChecks() {
   }

   /**
    * Calling getClass on null throws NullPointerException, which is the whole check; a non-null
    * value is returned unchanged.
    */
   public static final <T> T requireNonNull(T value) {
      value.getClass();
      return value;
   }
}
