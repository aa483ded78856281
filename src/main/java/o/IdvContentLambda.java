/*
 * Composes the screen body for the fragment: a back handler whose callback is a remembered
 * reference to the fragment's navigation method.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class IdvContentLambda
    implements Function2 {
  IdvContentLambda(IdvActivationInterruptedFragment $receiver) {
    this.this$0 = $receiver;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    invoke((Composer) $composer, ((Number) $changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    // Because & binds tighter than ^, this is the same test as (changed & 3) == 2 in the
    // fragment's outer lambda.
    if (($changed & 3 ^ 0x2) == 0 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1024115189, $changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvActivationInterruptedFragment.onCreateView.<anonymous>.<anonymous> (IdvActivationInterruptedFragment.kt:26)");
    }
    IdvActivationInterruptedFragment fragment = this.this$0;
    $composer.startReplaceGroup(5004770);
    boolean invalid$iv2 = $composer.changedInstance(fragment);
    // On the first composition, rememberedValue returns Composer.Companion.getEmpty(), so the
    // callback is also built then.
    Object it$iv2 = $composer.rememberedValue();
    // The back callback is remembered until the fragment instance changes.
    if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
      it$iv2 = new IdvContentLambda$NavigateToMethodSelection(fragment);
      $composer.updateRememberedValue(it$iv2);
    }
    Object object = it$iv2;
    $composer.endReplaceGroup();
    // Passing the same remembered instance on each recomposition keeps the handler's callback
    // stable instead of a new object each time.
    NavigationBackHandlerKt.NavigationBackHandler((Function0) object, $composer, 0);
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd();
  }

  private final IdvActivationInterruptedFragment this$0;
}
