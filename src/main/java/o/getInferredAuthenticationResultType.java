package o;

/**
 * Immutable holder for two longs and an int set in the constructor. The getter names don't match
 * the field names: extraCallbackWithResult returns the first argument, onActivityLayout the second
 * and onActivityResized the third.
 */
final class getInferredAuthenticationResultType {
   private final long onActivityResized;
   private final long ICustomTabsCallback;
   private final int extraCallback;

   public final long extraCallbackWithResult() {
      return this.onActivityResized;
   }

   public final long onActivityLayout() {
      return this.ICustomTabsCallback;
   }

   public final int onActivityResized() {
      return this.extraCallback;
   }

   public getInferredAuthenticationResultType(long first, long second, int third) {
      this.onActivityResized = first;
      this.ICustomTabsCallback = second;
      this.extraCallback = third;
   }
}
