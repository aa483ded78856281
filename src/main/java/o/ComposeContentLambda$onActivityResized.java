/*
 * Wraps a fragment as a no-argument function: invoking it calls the fragment's static navigation
 * entry point and returns Unit, so Compose code can pass it as a plain callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ComposeContentLambda$onActivityResized extends FunctionReferenceImpl implements Function0 {
   @Override
   public Object invoke() {
      this.onActivityLayout();
      return Unit.INSTANCE;
   }

   public final void onActivityLayout() {
      DeprecatedSinceApi.ICustomTabsCallback((DeprecatedSinceApi)this.receiver);
   }

   ComposeContentLambda$onActivityResized(Object receiver) {
      super(0, receiver, DeprecatedSinceApi.class, "navigateToMethodSelection", "navigateToMethodSelection()V", 0);
   }
}
