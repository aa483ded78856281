/*
 * Wraps a no-argument callback that, when invoked, sends the bound StartAuthenticationFragment to
 * the method selection screen through its static bridge and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ContentLambda$NavigateToMethodSelection extends FunctionReference implements Function0 {
    ContentLambda$NavigateToMethodSelection(Object fragment) {
        super(0, fragment, StartAuthenticationFragment.class, "onNorrilinInitFailed", "onNorrilinInitFailed()V", 0);
    }

    @Override
    public final Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        // The receiver is the fragment given to the constructor, so the cast holds.
        StartAuthenticationFragment.navigateToMethodSelection((StartAuthenticationFragment) this.receiver);
    }
}
