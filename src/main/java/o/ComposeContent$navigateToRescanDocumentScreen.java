/*
 * A bound zero-argument callback. It navigates the fragment to the rescan-document destination
 * through the action leaving the NFC screen, and each invocation returns Unit so it fits
 * Function0.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToRescanDocumentScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToRescanDocumentScreen(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToRescanDocumentScreen", "navigateToRescanDocumentScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToRescanDocumentScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToRescanDocumentScreen() {
        // The cast assumes the constructor received an IdvNfcFragment; any other receiver throws
        // here.
        IdvNfcFragment.access$navigateToRescanDocumentScreen((IdvNfcFragment) this.receiver);
    }
}
