package o;

/**
 * Singleton getMovie whose dispose does nothing, whose ICustomTabsCallback returns null, whose
 * extraCallback returns false for any cause and whose toString is NonDisposableHandle.
 */
public final class getImeOptions implements getMovie {
   public static final getImeOptions extraCallbackWithResult = new getImeOptions();

   @Override
   public void dispose() {
   }

   @Override
   public updateQueryHint ICustomTabsCallback() {
      return null;
   }

   @Override
   public boolean extraCallback(Throwable cause) {
      return false;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }

   private getImeOptions() {
   }
}
