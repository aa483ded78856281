/*
 * Converts between Executor and the ExecutorWrapper types; when the input is an adapter that
 * already holds the requested object, that object is returned, so repeated conversions do not
 * stack new adapters.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapters {
   public static final ExecutorServiceWrapper asServiceWrapper(ExecutorService service) {
      return new ExecutorAdapter((Executor)service);
   }

   public static final ExecutorWrapper asWrapper(Executor executor) {
      Object result;
      ExecutorWrapperAdapter adapter = null;
      if(executor instanceof ExecutorWrapperAdapter) {
         adapter = (ExecutorWrapperAdapter)executor;
      }

      // An adapter whose wrapper field is null falls through to a new ExecutorAdapter.
      if(adapter != null) {
         ExecutorWrapper wrapper = adapter.wrapper;
         if(wrapper != null) {
            result = wrapper;
            return (ExecutorWrapper)result;
         }
      }

      result = new ExecutorAdapter(executor);
      return (ExecutorWrapper)result;
   }

   public static final Executor asExecutor(ExecutorWrapper wrapper) {
      Object result;
      ExecutorServiceWrapper serviceWrapper = null;
      if(wrapper instanceof ExecutorServiceWrapper) {
         serviceWrapper = (ExecutorServiceWrapper)wrapper;
      }

      if(serviceWrapper != null) {
         // A wrapper whose getExecutor returns null is wrapped anew instead.
         Executor executor = serviceWrapper.getExecutor();
         if(executor != null) {
            result = executor;
            return (Executor)result;
         }
      }

      result = new ExecutorWrapperAdapter(wrapper);
      return (Executor)result;
   }
}
