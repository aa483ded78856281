/*
 * Wraps ContentView's navigation to the activation-interrupted screen as a no-argument function
 * value, bound to one fragment instance, so the Compose screen can fire it as a plain callback
 * without reaching the private method itself.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContentView$activationInterruptedRef extends FunctionReferenceImpl implements Function0 {
    public final void navigateToActivationInterruptedScreen() {
        ContentView.access$navigateToActivationInterruptedScreen((ContentView) this.receiver);
    }

    @Override
    public Unit invoke() {
        navigateToActivationInterruptedScreen();
        return Unit.INSTANCE;
    }

    ContentView$activationInterruptedRef(Object obj) {
        super(0, obj, ContentView.class, "navigateToActivationInterruptedScreen", "navigateToActivationInterruptedScreen()V", 0);
    }
}
