/*
 * The private flag is fixed at construction; subclasses pass it up, as DHKeyBase does.
 */
package crypto;

/**
 * Base of this package's key and parameter holders: it tells whether they hold private material.
 */
public class BaseParameters {
    private final boolean privateKey;

    public BaseParameters(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return this.privateKey;
    }
}
