package o;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.sequences.SequencesKt;

public final class ExceptionHandlers {
   /**
    * Built once during static initialisation, using the class loader of CoroutineExceptionHandler
    * to find the implementations.
    */
   private static final Collection<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

   public static final Collection<CoroutineExceptionHandler> getHandlers() {
      return handlers;
   }

   public static final void handleUncaught(Throwable t) {
      Thread currentThread = Thread.currentThread();
      // The throwable goes to the handler of the calling thread, which is passed along as the
      // thread argument.
      currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);
   }
}
