/*
 * Wraps the fragment's navigate-back-to-method-selection step as a no-argument function bound to
 * one fragment, so the Compose screen can hold it as a plain callback; invoking it runs the
 * navigation and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RestrictedAgeContent$NavigateAction extends FunctionReferenceImpl implements Function0 {
    RestrictedAgeContent$NavigateAction(Object obj) {
        super(0, obj, RestrictedAgeFragment.class, "navigateBackToMethodSelection", "navigateBackToMethodSelection()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        RestrictedAgeFragment.access$navigateBackToMethodSelection((RestrictedAgeFragment) this.receiver);
    }
}
