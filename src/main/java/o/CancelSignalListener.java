/*
 * Reports a cancelled signal by handing a CancelReportRunnable to the authenticator's
 * runOnMainThread.
 */
package o;

import android.os.CancellationSignal;

class CancelSignalListener implements CancellationSignal.OnCancelListener {
    private static int cancelState;
    private static int cancelStep = 1;
    final CancelDialogListener dialogListener;

    CancelSignalListener(CancelDialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onCancel() {
        // The runnable keeps this listener and finds the callback through dialogListener.item, so
        // the report reaches the callback passed to authenticate.
        this.dialogListener.authenticator.runOnMainThread(new CancelReportRunnable(this));
        int step = cancelStep;
        int x = step & 0x37;
        int y = step ^ 0x37 | x;
        int z = ((x | y) << 1) - (y ^ x);
        cancelState = z % 128;
        if (z % 2 != 0) {
            int fault = 12 / 0;
        }
    }
}
