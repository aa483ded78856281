/*
 * Callable bound to an IdvConsentFragment receiver; invoking it reaches the fragment's private
 * navigateToCertificateSelection through the static accessor and returns Unit, matching a
 * no-argument function type expected by the screen.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IdvConsentFragment$navigateToCertificateSelection extends FunctionReferenceImpl implements Function0 {

    @Override
    public Object invoke() {
        this.navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        IdvConsentFragment.accessNavigateToCertificateSelection((IdvConsentFragment) this.receiver);
    }

    IdvConsentFragment$navigateToCertificateSelection(Object p) {
        super(0, p, IdvConsentFragment.class, "navigateToCertificateSelection", "navigateToCertificateSelection()V", 0);
    }
}
