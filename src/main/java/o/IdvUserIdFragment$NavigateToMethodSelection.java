/*
 * Binds the fragment's navigateToMethodSelection as a zero-argument function reference. invoke
 * forwards to the bound fragment, which navigates to method selection and finishes its host
 * activity, and then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class IdvUserIdFragment$NavigateToMethodSelection extends FunctionReference implements Function0 {
    IdvUserIdFragment$NavigateToMethodSelection(Object target) {
        super(0, target, IdvUserIdFragment.class, "navigateToMethodSelection", "navigateToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        IdvUserIdFragment.access$navigateToMethodSelection((IdvUserIdFragment) this.receiver);
    }
}
