/*
 * Wraps the fragment's navigateBackToPortraitCapture as a zero-argument function reference. invoke
 * calls access$navigateToCapturePortrait on the bound fragment, which opens the portrait capture
 * destination, and then returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class IdvUserIdFragment$NavigateBackToPortraitCapture extends FunctionReference implements Function0 {
    IdvUserIdFragment$NavigateBackToPortraitCapture(Object target) {
        super(0, target, IdvUserIdFragment.class, "navigateBackToPortraitCapture", "navigateBackToPortraitCapture()V", 0);
    }

    @Override
    public Object invoke() {
        navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        IdvUserIdFragment.access$navigateToCapturePortrait((IdvUserIdFragment) this.receiver);
    }
}
