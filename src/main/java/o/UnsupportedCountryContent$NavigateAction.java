/*
 * Ties one UnsupportedCountryFragment to a no-argument function that goes to method selection, so
 * the Compose screen can keep it as a callback; invoke performs the navigation and returns Unit.
 */
package o;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class UnsupportedCountryContent$NavigateAction extends FunctionReferenceImpl implements Function0 {
    UnsupportedCountryContent$NavigateAction(Object obj) {
        super(0, obj, UnsupportedCountryFragment.class, "navigateToMethodSelection", "navigateToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        UnsupportedCountryFragment.access$navigateToMethodSelection((UnsupportedCountryFragment) this.receiver);
    }
}
