/*
 * Adapts one IdvRescanDocumentFragment into a no-argument Kotlin function: invoking it calls the
 * fragment's static accessor, which runs its private back navigation, and then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to IdvRescanDocumentFragment.navigateBackToMethodSelection.
final class BackNavigationFunction extends FunctionReferenceImpl implements Function0 {
    BackNavigationFunction(Object receiver) {
        super(0, receiver, IdvRescanDocumentFragment.class, "navigateBackToMethodSelection", "navigateBackToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        // Casts the stored receiver, so a receiver of any other type fails here with
        // ClassCastException.
        IdvRescanDocumentFragment.accessNavigateBackToMethodSelection((IdvRescanDocumentFragment) this.receiver);
    }
}
