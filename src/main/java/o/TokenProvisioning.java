/*
 * A holder that cannot be instantiated; its only content is the nested two-constant TokenType
 * enum.
 */
package o;

/**
 * The kinds of token that ProvisioningService provisions from an activation code: the CAP token
 * and the VIC token that stands beside it.
 */
public final class TokenProvisioning {

    public enum TokenType {
        CAP, VIC
    }

    private TokenProvisioning() {
    }
}
