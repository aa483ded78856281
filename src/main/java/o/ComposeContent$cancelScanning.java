/*
 * A zero-argument callback bound to one fragment. When the composed NFC screen invokes it, it
 * calls that fragment's private cancelScanning through the static accessor and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$cancelScanning extends FunctionReference implements Function0 {
    ComposeContent$cancelScanning(Object obj) {
        super(0, obj, IdvNfcFragment.class, "cancelScanning", "cancelScanning()V", 0);
    }

    @Override
    public Object invoke() {
        cancelScanning();
        return Unit.INSTANCE;
    }

    public final void cancelScanning() {
        // The receiver is stored as Object, so the cast throws if it is not an IdvNfcFragment.
        IdvNfcFragment.access$cancelScanning((IdvNfcFragment) this.receiver);
    }
}
