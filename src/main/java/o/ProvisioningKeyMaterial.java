/*
 * Holder of raw key bytes and their usage tags, fixed at construction.
 */
package o;

/**
 * The SDK's key material for provisioning (raw key bytes and their usages); o.KeyMaterial is an
 * unrelated key spec, so this one has its own name.
 */
public final class ProvisioningKeyMaterial {

    public enum Usage {
        PRIMARY
    }

    /**
     * Both arrays are stored and returned by reference, so a caller that changes an array changes
     * what this object holds.
     */
    private final byte[] keyBytes;
    private final Usage[] usages;

    public ProvisioningKeyMaterial(byte[] keyBytes, Usage[] usages) {
        this.keyBytes = keyBytes;
        this.usages = usages;
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    public Usage[] getUsages() {
        return usages;
    }
}
