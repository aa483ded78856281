/*
 * Callable bound to an IdvConsentFragment receiver; invoking it reaches the fragment's private
 * navigateBackToMethodSelection through the static accessor and returns Unit, and a receiver of
 * another type fails the cast.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IdvConsentFragment$navigateBackToMethodSelection extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        this.navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        IdvConsentFragment.accessNavigateBackToMethodSelection((IdvConsentFragment) this.receiver);
    }

    IdvConsentFragment$navigateBackToMethodSelection(Object p) {
        super(0, p, IdvConsentFragment.class, "navigateBackToMethodSelection", "navigateBackToMethodSelection()V", 0);
    }
}
