/*
 * Wraps a bound reference to a fragment's navigateToMethodSelection as a zero-argument Kotlin
 * function. Invoking it forwards the call through the fragment's static bridge and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ComposeContent$NavigateRef extends FunctionReferenceImpl implements Function0 {
    ComposeContent$NavigateRef(Object delegate) {
        super(0, delegate, IdvUnsupportedDocumentFragment.class, "navigateToMethodSelection", "navigateToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToMethodSelection();
        return Unit.INSTANCE;
    }

    public final void navigateToMethodSelection() {
        // The receiver given at construction must be an IdvUnsupportedDocumentFragment, or this
        // cast throws ClassCastException.
        IdvUnsupportedDocumentFragment.callNavigateToMethodSelection((IdvUnsupportedDocumentFragment) this.receiver);
    }
}
