package o;

import kotlinx.coroutines.internal.Symbol;

import kotlin.Unit;

/**
 * Keeps five shared Symbol markers, one null-returning callback and a mapping from internal int
 * codes to getLayoutDimension constants. The public Symbol accessors return the same static
 * instances on every call. The public two-argument extraCallback asks the instance for a token and
 * completes with it only when one is returned.
 */
public final class getIndexCount {
   private static final Symbol onMinimized = new Symbol("STATE_REG");
   private static final Symbol ICustomTabsCallback = new Symbol("STATE_COMPLETED");
   private static final Symbol extraCallback = new Symbol("STATE_CANCELLED");
   private static final Symbol onActivityLayout = new Symbol("NO_RESULT");
   private static final Symbol extraCallbackWithResult = new Symbol("PARAM_CLAUSE_0");
   /**
    * Set in the static block to the getIndexCountNullInvoker singleton, whose invoke returns null
    * for any arguments.
    */
   private static final ThreeArgFunction<Object, Object, Object, Object> nullInvoker;

   public static final Symbol ICustomTabsCallback() {
      return ICustomTabsCallback;
   }

   public static final Symbol extraCallback() {
      return extraCallback;
   }

   public static final boolean extraCallback(getDrawableForDensity instance, ThreeArgFunction callback) {
      return extraCallbackWithResult(instance, callback);
   }

   public static final Symbol onActivityLayout() {
      return onActivityLayout;
   }

   /**
    * Public entry to the private code mapping below, with the same accepted codes and the same
    * exception.
    */
   public static final getLayoutDimension onActivityResized(int result) {
      return onActivityLayout(result);
   }

   public static final Symbol onActivityResized() {
      return onMinimized;
   }

   static {
      nullInvoker = (ThreeArgFunction)getIndexCountNullInvoker.onActivityLayout;
   }

   private static final boolean extraCallbackWithResult(getDrawableForDensity instance, ThreeArgFunction callback) {
      // Unit.INSTANCE and null are passed together with the callback. A null token returns false
      // with no further call; otherwise the token goes back through instance.extraCallback and
      // true is returned.
      Object token = instance.extraCallbackWithResult(Unit.INSTANCE, (Object)null, callback);
      if (token == null) {
         return false;
      } else {
         instance.extraCallback(token);
         return true;
      }
   }

   private static final getLayoutDimension onActivityLayout(int result) {
      // Maps 0 to SUCCESSFUL, 1 to REREGISTER, 2 to CANCELLED and 3 to ALREADY_SELECTED; any other
      // code, for example 4 or -1, throws IllegalStateException with the code in the message.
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
