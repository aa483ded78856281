/*
 * Declares one call that supplies a getFingerprintCancellationSignal to its caller.
 */
package o;

public interface CryptoObjectSource {
    getFingerprintCancellationSignal onMessageChannelReady();
}
