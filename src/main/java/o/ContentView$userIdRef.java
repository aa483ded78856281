/*
 * Wraps ContentView's navigation to the user ID screen as a no-argument function value, so the
 * Compose screen can invoke it as a callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ContentView$userIdRef extends FunctionReferenceImpl implements Function0 {
    public final void navigateToUserIdScreen() {
        ContentView.access$navigateToUserIdScreen((ContentView) this.receiver);
    }

    @Override
    public Unit invoke() {
        navigateToUserIdScreen();
        return Unit.INSTANCE;
    }

    ContentView$userIdRef(Object obj) {
        super(0, obj, ContentView.class, "navigateToUserIdScreen", "navigateToUserIdScreen()V", 0);
    }
}
