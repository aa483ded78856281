/*
 * Wraps the fragment's private navigation method as a no-argument function the back handler can
 * call. It reaches that method through the static bridge, casting the bound receiver back to the
 * fragment.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class IdvContentLambda$NavigateToMethodSelection
    extends FunctionReference
    implements Function0 {

  public final void navigateToMethodSelection() {
    IdvActivationInterruptedFragment.access$navigateToMethodSelection((IdvActivationInterruptedFragment) receiver);
  }

  @Override
  public Object invoke() {
    navigateToMethodSelection();
    return Unit.INSTANCE;
  }

  IdvContentLambda$NavigateToMethodSelection(Object receiver) {
    super(0, receiver, IdvActivationInterruptedFragment.class,
        "navigateToMethodSelection", "navigateToMethodSelection()V",
        0);
  }
}
