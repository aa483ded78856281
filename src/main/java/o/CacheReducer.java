/*
 * Applies a cache event to a cache. Clear first swaps in the cleared cache, Loaded and Changed
 * keep the same one, and any other event throws; then the value of every accepted event, Clear
 * included, is added.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class CacheReducer {
   public static final Cache reduce(Cache cache, CacheEvent event) {
      Intrinsics.checkNotNullParameter(cache, "");
      Intrinsics.checkNotNullParameter(event, "");
      if (Intrinsics.areEqual(event, CacheEvent.Clear.INSTANCE)) {
         cache = cache.cleared();
      } else if (!(event instanceof CacheEvent.Loaded) && !(event instanceof CacheEvent.Changed)) {
         throw new NoWhenBranchMatchedException();
      }
      cache.add(event.getValue());

      return cache;
   }
}
