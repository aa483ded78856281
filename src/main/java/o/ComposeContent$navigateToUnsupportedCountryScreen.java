/*
 * A zero-argument callback holding one fragment as its receiver. Calling invoke forwards to the
 * fragment's private unsupported-country navigation and returns Unit, which lets the composed
 * screen trigger the move by reference.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToUnsupportedCountryScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToUnsupportedCountryScreen(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToUnsupportedCountryScreen", "navigateToUnsupportedCountryScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToUnsupportedCountryScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToUnsupportedCountryScreen() {
        // The receiver set in the constructor is cast back to the fragment type here, so a
        // different receiver type fails at this point.
        IdvNfcFragment.access$navigateToUnsupportedCountryScreen((IdvNfcFragment) this.receiver);
    }
}
