/*
 * Declares one accessor that returns a Kotlin CoroutineContext from whatever implements it.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
    CoroutineContext getCoroutineContext();
}
