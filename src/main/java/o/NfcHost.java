/*
 * Two calls with no result, so callers learn nothing of the scan here.
 */
package o;

/**
 * The activity that runs the NFC document scan for the IDV screens (IdvActivity): the NFC step asks
 * it to start and to cancel scanning.
 */
public interface NfcHost {
    void startScanning();

    void cancelScanning();
}
