/*
 * Passes the stored ActiveUser and the incoming result to a static method named
 * extraCallbackWithResult, which is found by reflection on a class returned by
 * DynamicLoader.loadClass. The Method is cached in DynamicLoader.cache, so the lookup runs only on
 * a cache miss. Any failure is unwrapped to its cause and rethrown without a checked-exception
 * declaration.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

import com.cydalia.mobiletoken.model.ActiveUser;

import java.lang.reflect.Method;
import util.core.auth.loader.DynamicLoader;

public final class ActiveUserCallback implements ResultCallback
{
   public final ActiveUser activeUser;

   public ActiveUserCallback(final ActiveUser activeUser)
   {
      this.activeUser = activeUser;
   }

   @Override
   public final void onResult(final Object obj)
   {
      try
      {
         ActiveUser activeUser = this.activeUser;
         CallbackResult result = (CallbackResult) obj;
         try
         {
            Object[] args = {activeUser, result};
            // target method is resolved reflectively and cached by id
            Object method = DynamicLoader.cache.get(97355494);
            if (method == null)
            {
               method = ((Class) DynamicLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 143,
                     (char) (8429 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                     20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                     .getDeclaredMethod("extraCallbackWithResult", ActiveUser.class, CallbackResult.class);
               DynamicLoader.cache.put(97355494, method);
            }
            ((Method) method).invoke(null, args);
            return;
         }
         catch (Throwable e)
         {
            // InvocationTargetException wraps the handler's own exception, so unwrapping lets
            // callers see that exception instead of the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * The cast to T is erased, so a checked Throwable is thrown unchecked; the RuntimeException
    * return type only lets callers write throw rethrow(...), and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
