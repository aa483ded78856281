/*
 * Single conversion step from the raw typed PIN string to an EncodedCredential.
 */
package o;

/** Turns the PIN typed in the confirmation screen into the credential that the channel checks. */
public interface PinEncoder {
    EncodedCredential encode(String pin);
}
