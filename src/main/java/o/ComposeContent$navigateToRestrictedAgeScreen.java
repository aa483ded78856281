/*
 * A function reference bound to one fragment. Invoking it performs that fragment's restricted-age
 * navigation through the static accessor, because the fragment keeps the real method private.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToRestrictedAgeScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToRestrictedAgeScreen(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToRestrictedAgeScreen", "navigateToRestrictedAgeScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToRestrictedAgeScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToRestrictedAgeScreen() {
        // The navigation controller is resolved at call time, so the fragment must still be inside
        // its navigation host.
        IdvNfcFragment.access$navigateToRestrictedAgeScreen((IdvNfcFragment) this.receiver);
    }
}
