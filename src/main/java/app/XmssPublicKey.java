/*
 * Holds an XMSS public key made of a root and a public seed, each exactly one digest long, plus an
 * optional oid, and turns it into bytes. Builder collects either a whole encoded key or a separate
 * root and seed, and build passes the builder to the private constructor. The constructor checks
 * every length against the digest size of params. The encoding is the oid in 4 bytes, written only
 * when it is nonzero, then the root, then the seed.
 */
package app;

import java.io.IOException;

public final class XmssPublicKey extends XmssKey implements ByteEncodable {

    private final XmssParams params;
    private final int oid;
    private final byte[] publicSeed;
    private final byte[] root;

    public byte[] toByteArray() {
        final int n = this.params.getDigestSize();
        // A zero oid means no prefix: with a 32-byte digest the array is 64 bytes, and with a
        // nonzero oid it is 68.
        final int n2 = (this.oid != 0) ? 4 : 0;
        final byte[] array = new byte[n2 + n + n];
        int n3 = 0;
        // Uses the same test as the size calculation, so the oid is written only when its four
        // bytes were reserved, and root and seed move up by 4.
        if (this.oid != 0) {
            BytePacking.intToBytes(this.oid, array, 0);
            n3 = 0 + n2;
        }
        ByteArrays.copyInto(array, this.root, n3);
        ByteArrays.copyInto(array, this.publicSeed, n3 + n);
        return array;
    }

    public byte[] getRoot() {
        return ByteArrays.copy(this.root);
    }

    public byte[] getPublicSeed() {
        return ByteArrays.copy(this.publicSeed);
    }

    public XmssParams getParams() {
        return this.params;
    }

    @Override
    public byte[] encode() throws IOException {
        return this.toByteArray();
    }

    private XmssPublicKey(Builder bp) {
        super(false, bp.params.getDigest());
        this.params = bp.params;
        if (this.params == null) {
            throw new NullPointerException("params == null");
        }
        final int n = this.params.getDigestSize();
        final byte[] publicKey = bp.publicKey;
        if (publicKey != null) {
            // An encoding without an oid is exactly two digests long; with a 32-byte digest, bytes
            // 0 to 31 become the root and bytes 32 to 63 the seed.
            if (publicKey.length == n + n) {
                this.oid = 0;
                this.root = ByteArrays.extract(publicKey, 0, n);
                this.publicSeed = ByteArrays.extract(publicKey, n, n);
                return;
            }
            // Every other length must carry a 4-byte oid in front, so a 32-byte digest needs
            // exactly 68 bytes; any other size is rejected.
            if (publicKey.length != 4 + n + n) {
                throw new IllegalArgumentException("public key has wrong size");
            }
            this.oid = BytePacking.bytesToInt(publicKey, 0);
            this.root = ByteArrays.extract(publicKey, 4, n);
            this.publicSeed = ByteArrays.extract(publicKey, 4 + n, n);
        }
        else {
            // Without an encoded key the oid comes from params and is 0 when params has none,
            // which later leaves the prefix out of toByteArray.
            int oid2;
            if (this.params.getOid() != null) {
                oid2 = this.params.getOid().getValue();
            }
            else {
                oid2 = 0;
            }
            this.oid = oid2;
            final byte[] root = bp.root;
            if (root != null) {
                if (root.length != n) {
                    throw new IllegalArgumentException("length of root must be equal to length of digest");
                }
                this.root = root;
            }
            else {
                // A missing root becomes a new array of digest length, so toByteArray can still
                // copy n bytes for it.
                this.root = new byte[n];
            }
            final byte[] publicSeed = bp.publicSeed;
            if (publicSeed != null) {
                if (publicSeed.length != n) {
                    throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
                }
                this.publicSeed = publicSeed;
            }
            else {
                // The seed gets the same default as the root, which keeps both fields exactly one
                // digest long.
                this.publicSeed = new byte[n];
            }
        }
    }

    /**
     * Fields left null decide the constructor's path: once publicKey is set, it alone is parsed,
     * and root and publicSeed are ignored.
     */
    public static class Builder
    {
        private final XmssParams params;
        private byte[] root;
        private byte[] publicSeed;
        private byte[] publicKey;

        public Builder withRoot(final byte[] array) {
            this.root = ByteArrays.copy(array);
            return this;
        }

        public Builder withPublicSeed(final byte[] array) {
            this.publicSeed = ByteArrays.copy(array);
            return this;
        }

        public Builder withPublicKey(final byte[] array) {
            this.publicKey = ByteArrays.copy(array);
            return this;
        }

        public XmssPublicKey build() {
            return new XmssPublicKey(this);
        }

        public Builder(final XmssParams params) {
            this.root = null;
            this.publicSeed = null;
            this.publicKey = null;
            this.params = params;
        }
    }
}
