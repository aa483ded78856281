/*
 * Derives key material from a shared secret by hashing it repeatedly together with a DER-encoded
 * info block. initialize must run first; it stores the algorithm identifier, the key size, the
 * shared secret and optional extra info. deriveBytes then runs one digest round per digest-sized
 * block, each round with a higher counter, and copies the results into the caller's buffer. The
 * digest is reset afterwards, so the generator can derive again with the same parameters.
 */
package o;

import java.io.IOException;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public class KeyEncryptionKeyGenerator implements KeyDerivationFunction {
    private final DigestFunction digest;
    private byte[] partyVInfo;
    /**
     * Holds the key size taken from the parameters, which is encoded under tag 2 in every round.
     */
    private int partyVLength;
    private AlgorithmOid partyUInfo;
    private byte[] sharedInfo;

    public KeyEncryptionKeyGenerator(DigestFunction digestFunction) {
        this.digest = digestFunction;
    }

    @Override
    public void initialize(DerivationParams derivationParams) {
        KdfParameters kdfParameters = (KdfParameters) derivationParams;
        this.partyUInfo = kdfParameters.getAlgorithm();
        this.partyVLength = kdfParameters.getKeySize();
        this.sharedInfo = kdfParameters.getSharedSecret();
        this.partyVInfo = kdfParameters.getExtraInfo();
    }

    @Override
    public int deriveBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException {
        // Rejects an output window that runs past the end of out. For example, length 32, offset
        // 10 and len 25 give 32 - 25 = 7, which is below 10, so it throws.
        if (out.length - len < outOff) {
            throw new OutputLengthException("output buffer too small");
        }
        long outputLength = (long) len;
        int digestSize = this.digest.getDigestSize();
        if (outputLength > 8589934591L) {
            throw new IllegalArgumentException("Output length too large");
        }
        long digestLength = (long) digestSize;
        // Ceiling division: with a 20-byte digest and len 50, rounds = (50 + 19) / 20 = 3, giving
        // blocks of 20, 20 and 10 bytes. A len of 0 gives no rounds and writes nothing.
        int rounds = (int) ((outputLength + digestLength - 1) / digestLength);
        byte[] hash = new byte[this.digest.getDigestSize()];
        int round = 0;
        // The counter starts at 1 and rises by one per round, so each round hashes different
        // input.
        int counter = 1;
        // Each round hashes the shared secret followed by DER-encoded info that carries the round counter.
        while (round < rounds) {
            DigestFunction digestFunction = this.digest;
            byte[] secret = this.sharedInfo;
            // sharedInfo must already be set by initialize, because a null array would throw
            // NullPointerException here.
            digestFunction.update(secret, 0, secret.length);
            EncodableVector otherInfo = new EncodableVector();
            EncodableVector keySpecificInfo = new EncodableVector();
            keySpecificInfo.add(this.partyUInfo);
            keySpecificInfo.add(new OctetString(IntPacking.toBigEndian(counter)));
            otherInfo.add(new DerSequence(keySpecificInfo));
            if (this.partyVInfo != null) {
                // Extra info is optional and is added, as explicit tag 0, only when it is present.
                otherInfo.add(new TaggedObject(true, 0, new OctetString(this.partyVInfo)));
            }
            otherInfo.add(new TaggedObject(true, 2, new OctetString(IntPacking.toBigEndian(this.partyVLength))));
            try {
                byte[] encoded = new DerSequence(otherInfo).encode("DER");
                this.digest.update(encoded, 0, encoded.length);
                this.digest.doFinal(hash, 0);
                // Full blocks advance the offset and shrink the remaining length. The last round
                // copies only what is left, so out never receives more than len bytes.
                if (len > digestSize) {
                    System.arraycopy(hash, 0, out, outOff, digestSize);
                    outOff += digestSize;
                    len -= digestSize;
                } else {
                    System.arraycopy(hash, 0, out, outOff, len);
                }
                counter++;
                round++;
            } catch (IOException e) {
                // Encoding failures are rethrown as IllegalArgumentException carrying the original
                // message.
                throw new IllegalArgumentException("unable to encode parameter info: " + e.getMessage());
            }
        }
        this.digest.reset();
        // Returns the length first requested, since len itself has been reduced inside the loop.
        return (int) outputLength;
    }
}
