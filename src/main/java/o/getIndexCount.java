package o;

import kotlin.Unit;

public final class getIndexCount {
   private static final setThumbTintList onMinimized = new setThumbTintList("STATE_REG");
   private static final setThumbTintList ICustomTabsCallback = new setThumbTintList("STATE_COMPLETED");
   private static final setThumbTintList extraCallback = new setThumbTintList("STATE_CANCELLED");
   private static final setThumbTintList onActivityLayout = new setThumbTintList("NO_RESULT");
   private static final setThumbTintList extraCallbackWithResult = new setThumbTintList("PARAM_CLAUSE_0");
   private static final hasFocus<Object, Object, Object, Object> nullInvoker;

   public static final setThumbTintList ICustomTabsCallback() {
      return ICustomTabsCallback;
   }

   public static final setThumbTintList extraCallback() {
      return extraCallback;
   }

   /**
    * Returns true only when the selection gave a non-null token. That token is then passed back to
    * the same instance.
    */
   public static final boolean extraCallback(getDrawableForDensity instance, hasFocus callback) {
      return extraCallbackWithResult(instance, callback);
   }

   public static final setThumbTintList onActivityLayout() {
      return onActivityLayout;
   }

   public static final getLayoutDimension onActivityResized(int result) {
      return onActivityLayout(result);
   }

   public static final setThumbTintList onActivityResized() {
      return onMinimized;
   }

   static {
      nullInvoker = (hasFocus)getIndexCountNullInvoker.onActivityLayout;
   }

   private static final boolean extraCallbackWithResult(getDrawableForDensity instance, hasFocus callback) {
      Object token = instance.extraCallbackWithResult(Unit.INSTANCE, (Object)null, callback);
      if (token == null) {
         return false;
      } else {
         instance.extraCallback(token);
         return true;
      }
   }

   private static final getLayoutDimension onActivityLayout(int result) {
      // Maps codes 0..3 to SUCCESSFUL, REREGISTER, CANCELLED and ALREADY_SELECTED. Any other code
      // throws IllegalStateException.
      if (result != 0) {
         if (result != 1) {
            if (result != 2) {
               if (result != 3) {
                  throw new IllegalStateException(("Unexpected internal result: " + result).toString());
               } else {
                  return getLayoutDimension.ALREADY_SELECTED;
               }
            } else {
               return getLayoutDimension.CANCELLED;
            }
         } else {
            return getLayoutDimension.REREGISTER;
         }
      } else {
         return getLayoutDimension.SUCCESSFUL;
      }
   }
}
