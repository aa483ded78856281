/*
 * Wraps a no-argument callback that, when invoked, sends the bound StartAuthenticationFragment to
 * the unsupported-document screen through its static bridge and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ContentLambda$NavigateToUnsupportedDocument extends FunctionReference implements Function0 {
    ContentLambda$NavigateToUnsupportedDocument(Object fragment) {
        super(0, fragment, StartAuthenticationFragment.class, "onMrzScanningError", "onMrzScanningError()V", 0);
    }

    @Override
    public final Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        // The receiver is the fragment given to the constructor.
        StartAuthenticationFragment.navigateToUnsupportedDocument((StartAuthenticationFragment) this.receiver);
    }
}
