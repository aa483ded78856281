/*
 * The flag goes to BaseParameters and the group stays here; both are final, and the constructor
 * accepts a null group without checking.
 */
package crypto;

/**
 * Base of the Diffie-Hellman keys: whether the key is private, and its group.
 */
public class DHKeyBase extends BaseParameters {
    private final DHGroup params;

    protected DHKeyBase(boolean isPrivate, DHGroup params) {
        super(isPrivate);
        this.params = params;
    }

    public DHGroup getParameters() {
        return this.params;
    }
}
