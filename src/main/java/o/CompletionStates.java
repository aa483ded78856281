/*
 * Converts between result values and completion states. A success passes through unchanged, and a
 * failure is wrapped in a CompletedWithError. mapFailure turns such a state back into a failed
 * result and wraps any other state as a success. When the debug setting is on and the continuation
 * is a CallFrame, the error's stack is rebuilt through StackRecovery.
 */
package o;

public final class CompletionStates {
   public static final <T> Object normalize(Object result) {
      Throwable error = ResultValue.exceptionOrNull_impl(result);
      Object state;
      if (error == null) {
         state = result;
      } else {
         state = new CompletedWithError(error, false, 2, null);
      }
      return state;
   }

   public static final <T> Object normalize(Object result, CancellableResumable<?> continuation) {
      Throwable error = ResultValue.exceptionOrNull_impl(result);
      Object state;
      if (error == null) {
         state = result;
      } else {
         // Recovery runs only for CallFrame continuations; any other continuation keeps the
         // original error.
         if (DebugSettings.isStackRecoveryEnabled()) {
            Resumable resumable = (Resumable) continuation;
            if (resumable instanceof CallFrame) {
               error = StackRecovery.recover(error, (CallFrame) resumable);
            }
         }
         state = new CompletedWithError(error, false, 2, null);
      }
      return state;
   }

   public static final <T> Object mapFailure(Object state, Resumable<? super T> continuation) {
      Object result;
      if (state instanceof CompletedWithError) {
         ResultValue.Companion companion = ResultValue.Companion;
         Throwable cause = ((CompletedWithError) state).cause;
         if (DebugSettings.isStackRecoveryEnabled()) {
            if (continuation instanceof CallFrame) {
               cause = StackRecovery.recover(cause, (CallFrame) continuation);
            }
         }
         result = ResultValue.constructor_impl(ResultFactory.createFailure(cause));
      } else {
         ResultValue.Companion companion = ResultValue.Companion;
         // Every state that is not a CompletedWithError, including null, is wrapped as a success
         // value.
         result = ResultValue.constructor_impl(state);
      }
      return result;
   }
}
