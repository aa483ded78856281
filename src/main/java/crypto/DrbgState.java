/*
 * Derives output blocks by hashing, in order, seedPrefix, counter as four big-endian bytes, the
 * low 16 bits of sequence, one 0xFF byte and seedSuffix, and writes the digest into target
 * starting at index length. Callers set counter and sequence between calls. update generates a
 * block and then, when strict, advances sequence so the next block's input differs.
 */
package crypto;

import org.bouncycastle.crypto.Digest;

/**
 * Produces digest output from a seed prefix, a 32-bit counter, a 16-bit sequence number and a seed suffix.
 */
class DrbgState {

    private final byte[] seedPrefix;
    private final byte[] seedSuffix;

    private final Digest digest;

    private int counter;

    private int sequence;

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public DrbgState(byte[] seedPrefix, byte[] seedSuffix, Digest digest) {
        this.seedPrefix = seedPrefix;
        this.seedSuffix = seedSuffix;
        this.digest = digest;
    }

    public byte[] generate(byte[] target, int length) {
        if (target.length < digest.getDigestSize()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }

        digest.update(seedPrefix, 0, seedPrefix.length);
        digest.update((byte) (counter >>> 24));
        digest.update((byte) (counter >>> 16));
        digest.update((byte) (counter >>> 8));
        digest.update((byte) counter);
        digest.update((byte) (sequence >>> 8));
        digest.update((byte) sequence);
        digest.update((byte)-1);
        digest.update(seedSuffix, 0, seedSuffix.length);
        // doFinal writes getDigestSize() bytes at offset length, and Bouncy Castle digests reset
        // themselves there for the next call.
        digest.doFinal(target, length);

        return target;
    }

    public void update(byte[] seed, boolean strict, int length) {
        generate(seed, length);
        if (strict) {
            sequence = sequence + 1;
        }
    }

}
