/*
 * Minimal CoroutineScope holding the given context unchanged and printing it in toString.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ScopeHolder implements CoroutineScope {
  private final CoroutineContext coroutineContext;

  public ScopeHolder(CoroutineContext context) {
    this.coroutineContext = context;
  }

  @Override
  public final CoroutineContext getCoroutineContext() {
    return this.coroutineContext;
  }

  @Override
  public String toString() {
    return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
  }
}
