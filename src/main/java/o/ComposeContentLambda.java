/*
 * Supplies the inner composable content of the expired-document screen: on each recomposition it
 * either skips or renders the view with a navigation callback bound to the fragment. The callback
 * lives in the composition's remembered slot and is rebuilt only when the fragment instance
 * differs or nothing is stored yet, so recompositions with the same fragment reuse one function
 * object.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposeContentLambda implements Function2 {
   final DeprecatedSinceApi val$onActivityLayout;

   @Override
   public Object invoke(Object composer, Object changed) {
      ICustomTabsCallback((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void ICustomTabsCallback(Composer $composer, int $changed) {
      // Bits 0-1 of the changed mask equal 2 when the parent reports no relevant change; with
      // skipping allowed, the whole group is reused instead of being redrawn.
      if (($changed & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1163403147, $changed, -1, "com.samplebank.mobiletoken.idv.view.fragment.IdvExpiredDocumentFragment.onCreateView.<anonymous>.<anonymous> (IdvExpiredDocumentFragment.kt:26)");
         }

         DeprecatedSinceApi fragment = this.val$onActivityLayout;
         // Remember the navigation callback until the fragment instance changes
         $composer.startReplaceGroup(5004770);
         boolean changedInstance = $composer.changedInstance(fragment);
         Object remembered = $composer.rememberedValue();
         if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) new ComposeContentLambda$onActivityResized(fragment);
            $composer.updateRememberedValue(remembered);
         }

         Function0 navigate = (Function0) remembered;
         $composer.endReplaceGroup();
         ComposeEffect.IdvExpiredDocumentView(navigate, $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   ComposeContentLambda(DeprecatedSinceApi fragment) {
      this.val$onActivityLayout = fragment;
   }
}
