/*
 * A callback bound to a single IdvNfcFragment instance. Each invoke moves the fragment's
 * navigation controller along the action that leads from the NFC destination to the
 * capture-portrait screen.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$navigateToCapturePortraitScreen extends FunctionReference implements Function0 {
    ComposeContent$navigateToCapturePortraitScreen(Object obj) {
        super(0, obj, IdvNfcFragment.class, "navigateToCapturePortraitScreen", "navigateToCapturePortraitScreen()V", 0);
    }

    @Override
    public Object invoke() {
        navigateToCapturePortraitScreen();
        return Unit.INSTANCE;
    }

    public final void navigateToCapturePortraitScreen() {
        // The target method is private, so the call goes through the fragment's static accessor
        // instead.
        IdvNfcFragment.access$navigateToCapturePortraitScreen((IdvNfcFragment) this.receiver);
    }
}
