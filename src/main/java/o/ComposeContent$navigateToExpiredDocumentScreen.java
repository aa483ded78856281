/*
 * A zero-argument function reference with a bound fragment receiver. Invoking it runs the
 * fragment's private navigateToExpiredDocumentScreen and returns Unit, so NfcNavigation can
 * trigger the move without holding the fragment.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToExpiredDocumentScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToExpiredDocumentScreen(Object obj) {
        // Arity 0 plus the bound receiver obj tie this reference to one fragment; the name and
        // signature strings describe its target.
        super(0, obj, IdvNfcFragment.class, "navigateToExpiredDocumentScreen", "navigateToExpiredDocumentScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToExpiredDocumentScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToExpiredDocumentScreen() {
        IdvNfcFragment.access$navigateToExpiredDocumentScreen((IdvNfcFragment) this.receiver);
    }
}
