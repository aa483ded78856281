package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function reference bound to a ContentView; invoking it moves to the user id screen.
 */
final class ContentView$userIdRef extends FitWindowsViewGroup implements Function0<Unit> {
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
