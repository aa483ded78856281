/*
 * Holds its own copy of one PIN from construction until complete() overwrites it; the copy is made
 * with clone.
 */
package common;

import java.util.Arrays;

import o.ActivationCallback;
import o.onVolumeChanged;

/**
 * A PIN held for the token SDK, in a copy of its own that the caller's array does not share. The PIN
 * screen hands it to the online PIN check and to the fingerprint activation, then wipes it.
 */
public final class SecureWrapper implements WrapperBase, onVolumeChanged, ActivationCallback {
    private final char[] secret;

    public SecureWrapper(char[] secret) {
        // Because of the clone, wiping either array leaves the other one intact.
        this.secret = secret.clone();
    }

    /** Wipes the held copy once the PIN has done its work. */
    public void complete() {
        Arrays.fill(secret, '\0');
    }
}
