/*
 * Wraps a no-argument callback that, when invoked, sends the bound StartAuthenticationFragment to
 * the NFC screen through its static bridge and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ContentLambda$NavigateToNfc extends FunctionReference implements Function0 {
    ContentLambda$NavigateToNfc(Object fragment) {
        super(0, fragment, StartAuthenticationFragment.class, "navigateToNfcScanner", "navigateToNfcScanner()V", 0);
    }

    @Override
    public final Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        // The receiver is the fragment given to the constructor.
        StartAuthenticationFragment.navigateToNfc((StartAuthenticationFragment) this.receiver);
    }
}
