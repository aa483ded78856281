/*
 * Collects message bytes in a buffer and either signs them with a private key or checks a 114-byte
 * signature against a public key, using the fixed context. initialize chooses the direction, keeps
 * only the matching key and empties the buffer. updateByte and updateBytes append bytes.
 * generateSignature or verifySignature then consumes everything written since the last reset and
 * leaves the buffer zero-filled and empty.
 */
package o;

import java.io.ByteArrayOutputStream;

public class Ed448SignatureStream implements SignatureEngine {
    private PrivateSigningKey privateKey;
    private PublicSigningKey publicKey;
    private final BufferStream buffer = new BufferStream();
    private boolean forSigning;
    private final byte[] context;

    public Ed448SignatureStream(byte[] context) {
        this.context = ArrayUtil.copy(context);
    }

    @Override
    public void initialize(boolean forSigning, CryptoParameters parameters) {
        this.forSigning = forSigning;
        if (forSigning) {
            // A parameters object of the wrong key type fails here with ClassCastException. The
            // other key field is set to null, so only the matching operation can succeed
            // afterward.
            this.privateKey = (PrivateSigningKey) parameters;
            this.publicKey = null;
        } else {
            this.privateKey = null;
            this.publicKey = (PublicSigningKey) parameters;
        }
        resetBuffer();
    }

    @Override
    public void updateByte(byte b) {
        this.buffer.write(b);
    }

    @Override
    public void updateBytes(byte[] bytes, int offset, int length) {
        this.buffer.write(bytes, offset, length);
    }

    @Override
    public byte[] generateSignature() {
        PrivateSigningKey key;
        // Signing requires a prior initialize(true, ...) with a non-null key. Otherwise the call
        // throws IllegalStateException.
        if (this.forSigning && (key = this.privateKey) != null) {
            return this.buffer.sign(key, this.context);
        }
        throw new IllegalStateException("Ed448Signer not initialised for signature generation.");
    }

    @Override
    public boolean verifySignature(byte[] signature) {
        PublicSigningKey key;
        // Verification requires a prior initialize(false, ...) with a non-null key. A signer
        // therefore cannot verify without being initialised again.
        if (!this.forSigning && (key = this.publicKey) != null) {
            return this.buffer.verify(key, this.context, signature);
        }
        throw new IllegalStateException("Ed448Signer not initialised for verification");
    }

    public void resetBuffer() {
        this.buffer.reset();
    }

    static class BufferStream extends ByteArrayOutputStream {
        private BufferStream() {
        }

        byte[] sign(PrivateSigningKey key, byte[] context) {
            byte[] signature;
            // Locking on the stream matches ByteArrayOutputStream's synchronized writes, so buf
            // and count are read consistently.
            synchronized (this) {
                // The signature array has 114 bytes, the Ed448 signature length. key.sign signs
                // buf[0..count) and writes the signature from offset 0.
                signature = new byte[114];
                key.sign(0, context, this.buf, 0, this.count, signature, 0);
                reset();
            }
            return signature;
        }

        boolean verify(PublicSigningKey key, byte[] context, byte[] signature) {
            synchronized (this) {
                // A signature of the wrong length returns false without calling Ed448Operations,
                // and still clears the buffered message.
                if (114 != signature.length) {
                    reset();
                    return false;
                }
                boolean valid = Ed448Operations.verify(signature, 0, key.encoded(), 0, context, this.buf, 0, this.count);
                reset();
                return valid;
            }
        }

        @Override
        public void reset() {
            synchronized (this) {
                // Only buf[0..count) is zeroed, because bytes past count were already cleared by
                // an earlier reset or never written.
                ArrayUtil.fill(this.buf, 0, this.count, (byte) 0);
                this.count = 0;
            }
        }
    }
}
