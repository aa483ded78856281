/*
 * Validated set of elliptic-curve keys for key agreement: a static private key, an ephemeral
 * private key and an ephemeral public key. The constructor rejects null private keys and any mix
 * of domains. It derives the public key when none is given. After that the three keys are only
 * read.
 */
package o;

public class KeyAgreementParams implements CryptoParameters {
    private EcPrivateKey staticKey;
    private EcPrivateKey ephemeralKey;
    private EcPublicKey publicKey;

    public EcPrivateKey getStaticKey() {
        return this.staticKey;
    }

    public EcPublicKey getPublicKey() {
        return this.publicKey;
    }

    public EcPrivateKey getEphemeralKey() {
        return this.ephemeralKey;
    }

    public KeyAgreementParams(EcPrivateKey staticKey, EcPrivateKey ephemeralKey, EcPublicKey publicKey) {
        if (staticKey == null) {
            throw new NullPointerException("staticPrivateKey cannot be null");
        }
        if (ephemeralKey == null) {
            throw new NullPointerException("ephemeralPrivateKey cannot be null");
        }
        // The static key's domain is the reference that both other keys must equal.
        EcDomain domain = staticKey.getDomain();
        if (!domain.equals(ephemeralKey.getDomain())) {
            throw new IllegalArgumentException("Static and ephemeral private keys have different domain parameters");
        }
        if (publicKey == null) {
            // With no public key given, one is made by multiplying the domain generator with the
            // ephemeral key's point, in that domain.
            publicKey = new EcPublicKey(new PointMultiplier().multiply(domain.getGenerator(), ephemeralKey.getPoint()), domain);
        } else if (!domain.equals(publicKey.getDomain())) {
            throw new IllegalArgumentException("Ephemeral public key has different domain parameters");
        }
        // Fields are set only after every check has passed, so a failing input never produces an
        // instance.
        this.staticKey = staticKey;
        this.ephemeralKey = ephemeralKey;
        this.publicKey = publicKey;
    }
}
