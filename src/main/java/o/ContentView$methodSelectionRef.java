/*
 * Wraps ContentView's navigation to method selection as a no-argument function value for the
 * Compose screen. Invoking it navigates and then finishes the host activity.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContentView$methodSelectionRef extends FunctionReferenceImpl implements Function0 {
    public final void navigateToMethodSelection() {
        ContentView.access$navigateToMethodSelection((ContentView) this.receiver);
    }

    @Override
    public Unit invoke() {
        navigateToMethodSelection();
        return Unit.INSTANCE;
    }

    ContentView$methodSelectionRef(Object obj) {
        super(0, obj, ContentView.class, "navigateToMethodSelection", "navigateToMethodSelection()V", 0);
    }
}
