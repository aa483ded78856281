/*
 * Handles the prompt's negative button: the click attaches a CancelSignalListener to the
 * authentication's CancellationSignal and then cancels it.
 */
package o;

import android.content.DialogInterface;
import android.os.CancellationSignal;

class CancelDialogListener implements DialogInterface.OnClickListener {
    private static int clickStep = 1;
    private static int clickState;
    final BiometricAuthenticator authenticator;
    final CancellationSignal signal;
    final BiometricCallback item;

    CancelDialogListener(BiometricAuthenticator authenticator, CancellationSignal cancellationSignal,
            BiometricCallback callback) {
        this.authenticator = authenticator;
        this.signal = cancellationSignal;
        this.item = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Registering first matters: setOnCancelListener runs the listener at once if the signal
        // was already cancelled, and cancel() is then a no-op, so the listener runs once either
        // way.
        this.signal.setOnCancelListener(new CancelSignalListener(this));
        this.signal.cancel();
        int step = clickStep;
        int x = step & 0x25;
        int y = (step ^ 0x25 | x) << 1;
        int z = -((step | 0x25) & ~x);
        clickState = ((y ^ z) + ((z & y) << 1)) % 128;
    }
}
