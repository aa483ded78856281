/*
 * Exposes the fragment's navigateToActivationInterrupted as a zero-argument function reference.
 * invoke calls access$navigateToRescanDocument on the bound fragment, which navigates to the
 * rescan document destination, and then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class IdvUserIdFragment$NavigateToActivationInterrupted extends FunctionReference implements Function0 {
    IdvUserIdFragment$NavigateToActivationInterrupted(Object target) {
        super(0, target, IdvUserIdFragment.class, "navigateToActivationInterrupted", "navigateToActivationInterrupted()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        IdvUserIdFragment.access$navigateToRescanDocument((IdvUserIdFragment) this.receiver);
    }
}
