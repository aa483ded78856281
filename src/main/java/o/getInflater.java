package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton giving access to two openRawResourceFd values built from getWindowAnimations
 * executors. onActivityLayout returns one instance created once, in the static initializer, from
 * getWindowAnimations.onActivityLayout(). extraCallback wraps
 * getWindowAnimations.onActivityResized() again on every call. Intrinsics checks both sources and
 * throws if either is null.
 */
public final class getInflater {
   public static final getInflater ICustomTabsCallback = new getInflater();
   private static final openRawResourceFd extraCallback;

   public final openRawResourceFd onActivityLayout() {
      return extraCallback;
   }

   public final openRawResourceFd extraCallback() {
      Executor executor = getWindowAnimations.onActivityResized();
      Intrinsics.checkNotNullExpressionValue(executor, "");
      return rewriteQueryFromSuggestion.onActivityResized(executor);
   }

   static {
      ExecutorService service = getWindowAnimations.onActivityLayout();
      Intrinsics.checkNotNullExpressionValue(service, "");
      extraCallback = (openRawResourceFd)rewriteQueryFromSuggestion.extraCallbackWithResult(service);
   }

   private getInflater() {
   }
}
