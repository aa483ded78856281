/*
 * Immutable pair of an enabled flag and key material, both fixed at construction.
 */
package o;

/**
 * Key config sent with the app-credentials request: whether the key is used and its key material.
 */
public final class ProvisioningKeyConfig {

    private final boolean enabled;
    /**
     * The reference is stored as given; nothing here rejects a null keyMaterial.
     */
    private final ProvisioningKeyMaterial keyMaterial;

    public ProvisioningKeyConfig(boolean enabled, ProvisioningKeyMaterial keyMaterial) {
        this.enabled = enabled;
        this.keyMaterial = keyMaterial;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ProvisioningKeyMaterial getKeyMaterial() {
        return keyMaterial;
    }
}
