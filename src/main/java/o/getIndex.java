package o;

/**
 * Declares three operations: one that takes an Object, one that returns a CoroutineContext, and a
 * boolean check over two Objects.
 */
public interface getIndex<R> {
   void extraCallback(Object value);

   kotlin.coroutines.CoroutineContext onActivityResized();

   boolean extraCallbackWithResult(Object first, Object second);
}
