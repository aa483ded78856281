/*
 * Derives fixed-size parameters from a tree digest OID: the digest size of the matching hash, a
 * base of 16, and how many base-16 digits the digest and its checksum need. The constructor then
 * looks up a ParameterOid for that algorithm name, size, base and length, and rejects the digest
 * if none exists, so every constructed instance has a non-null oid.
 */
package o;

final class HashChainParameters {
    private final ObjectIdentifier treeDigest;
    private final int digestSize;
    private final int base;
    private final int messageLength;
    private final int checksumLength;
    private final int length;
    private final ParameterOid oid;

    protected int getBase() {
        return this.base;
    }

    protected int getDigestSize() {
        return this.digestSize;
    }

    public ObjectIdentifier getTreeDigest() {
        return this.treeDigest;
    }

    protected int getLength() {
        return this.length;
    }

    protected HashChainParameters(ObjectIdentifier treeDigest) {
        if (treeDigest == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.treeDigest = treeDigest;
        HashFunction digest = DigestLookup.forOid(treeDigest);
        this.digestSize = HashUtil.getDigestSize(digest);
        this.base = 16;
        // Digits in the given base needed for the digest, then for its checksum
        this.messageLength = (int)Math.ceil((double)(this.digestSize * 8) / HashUtil.log2(this.base));
        // For a 32-byte digest: messageLength = ceil(256 / 4) = 64, checksumLength = floor(log2(15
        // * 64) / 4) + 1 = floor(9.9 / 4) + 1 = 3, so length = 67.
        this.checksumLength = (int)Math.floor(HashUtil.log2((this.base - 1) * this.messageLength) / HashUtil.log2(this.base)) + 1;
        this.length = this.messageLength + this.checksumLength;
        this.oid = OidRegistry.lookup(digest.getAlgorithmName(), this.digestSize, this.base, this.length);
        if (this.oid == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }
}
