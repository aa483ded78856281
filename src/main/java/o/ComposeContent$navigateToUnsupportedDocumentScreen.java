/*
 * A bound callback used by the composed NFC screen. When invoked, it moves the owning fragment to
 * the unsupported-document destination by calling the fragment's private method through its static
 * accessor.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToUnsupportedDocumentScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToUnsupportedDocumentScreen(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToUnsupportedDocumentScreen", "navigateToUnsupportedDocumentScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToUnsupportedDocumentScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToUnsupportedDocumentScreen() {
        // Navigation happens on each invoke; calling it twice tries the same action twice from
        // whatever destination is current.
        IdvNfcFragment.access$navigateToUnsupportedDocumentScreen((IdvNfcFragment) this.receiver);
    }
}
