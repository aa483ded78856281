/*
 * A zero-argument callback bound to a fragment. It asks the fragment to start scanning, and the
 * fragment passes the request to its activity only when that activity implements NfcHost.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class ComposeContent$startScanning extends FunctionReference implements Function0 {
    ComposeContent$startScanning(Object obj) {
        super(0, obj, IdvNfcFragment.class, "startScanning", "startScanning()V", 0);
    }

    @Override
    public Object invoke() {
        startScanning();
        return Unit.INSTANCE;
    }

    public final void startScanning() {
        // The private startScanning is reached through the fragment's static accessor.
        IdvNfcFragment.access$startScanning((IdvNfcFragment) this.receiver);
    }
}
