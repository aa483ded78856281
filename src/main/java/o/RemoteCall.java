/*
 * Suspending call that takes two strings and a long and completes with Unit through the
 * continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteCall {
   Object call(String first, String second, long number, Continuation<? super Unit> continuation);
}
