package o;

/**
 * Singleton placeholder value; it cannot be instantiated from outside.
 */
public final class VoidResult {
   public static final VoidResult INSTANCE = new VoidResult();

   private VoidResult() {
   }

   @Override
   public String toString() {
      // Prints the same text as Kotlin's Unit.
      return "kotlin.Unit";
   }
}
