/*
 * Wraps another asymmetric block cipher and applies PKCS#1 v1.5 block padding around it. When
 * encrypting, it builds a block of type byte, filler, zero separator and data, then passes it to
 * the delegate. When decrypting, it runs the delegate first and then checks and strips the
 * padding. onActivityResized must run before any block is processed, since it sets the direction,
 * the key flag, the random source and the fallback block. Decoding follows one of two paths chosen
 * by outputSize.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class NotificationApiHelperForO implements AsymmetricBlockCipher {
    private byte[] fallbackBlock;
    private boolean forEncryption;
    private boolean forDecryption;
    private SecureRandom random;
    /**
     * With -1, decodeBlock searches for the separator and throws on bad padding; any other value
     * sends it to decryptBlock, which returns exactly that many bytes.
     */
    private int outputSize = -1;
    /**
     * When non-null, decryptBlock uses these bytes as the substitute output instead of drawing
     * fresh random bytes.
     */
    private byte[] pad = null;
    private AsymmetricBlockCipher delegate;
    private boolean strictLength;

    @Override
    public byte[] ICustomTabsCallback(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (forEncryption) {
            return encryptBlock(in, inOff, inLen);
        }
        return decodeBlock(in, inOff, inLen);
    }

    @Override
    public void onActivityResized(boolean forEncryption, CipherParameters param) {
        waitForSessionUpdateId kParam;
        if (param instanceof Camera2CameraControlImplExternalSyntheticLambda4) {
            Camera2CameraControlImplExternalSyntheticLambda4 p = (Camera2CameraControlImplExternalSyntheticLambda4) param;
            this.random = p.onActivityResized();
            kParam = (waitForSessionUpdateId) p.onActivityLayout();
        } else {
            kParam = (waitForSessionUpdateId) param;
            // A random source is fetched here only when encrypting with the key flag false,
            // because with the flag set the filler is 0xFF and needs no randomness.
            if (!kParam.onActivityLayout() && forEncryption) {
                this.random = getSessionIdFromBundle.extraCallback();
            }
        }
        this.delegate.onActivityResized(forEncryption, param);
        this.forDecryption = kParam.onActivityLayout();
        this.forEncryption = forEncryption;
        // This is sized only after the delegate is initialised because its length comes from the
        // delegate. It stands in for a decrypted block of the wrong length so that the later
        // checks still run over a full-size array.
        this.fallbackBlock = new byte[this.delegate.extraCallbackWithResult()];
        if (this.outputSize > 0 && this.pad == null && this.random == null) {
            throw new IllegalArgumentException("encoder requires random");
        }
    }

    @Override
    public int extraCallbackWithResult() {
        int baseBlockSize = this.delegate.extraCallbackWithResult();
        if (this.forEncryption) {
            return baseBlockSize;
        }
        return baseBlockSize - 10;
    }

    @Override
    public int onActivityLayout() {
        int baseBlockSize = this.delegate.onActivityLayout();
        if (this.forEncryption) {
            // When encrypting, at most 10 bytes fewer than the delegate's size are accepted: the
            // type byte, at least eight filler bytes and the separator fill the rest, so a
            // 128-byte block carries up to 118 bytes.
            return baseBlockSize - 10;
        }
        return baseBlockSize;
    }

    /**
     * The result is read once in the constructor into strictLength. A true "not_strict" lookup
     * wins, and otherwise the negated "strict" lookup is returned.
     */
    private boolean isStrictPadding() {
        if (resolveDynamicRangeAndUpdateConstraints.extraCallbackWithResult("org.bouncycastle.pkcs1.not_strict", true)) {
            return false;
        }
        return !resolveDynamicRangeAndUpdateConstraints.extraCallbackWithResult("org.bouncycastle.pkcs1.strict", false);
    }

    private int findSeparator(byte firstByte, byte[] block) throws InvalidCipherTextException {
        int foundSeparator = -1;
        int badPadding = 0;
        // The loop visits every byte from index 1 without stopping early and keeps only the first
        // zero. For example, 01 FF FF 00 41 gives 3, and a missing zero gives -1.
        for (int i = 1; i != block.length; i++) {
            int next = block[i] & 0xFF;
            boolean isZero = next == 0;
            // The bitwise & evaluates both operands on every byte instead of short-circuiting.
            foundSeparator = isZero & (foundSeparator < 0) ? i : foundSeparator;
            if ((firstByte == 1) & (foundSeparator < 0) & (next != 255)) {
                badPadding = 1;
            }
        }
        if (badPadding != 0) {
            return -1;
        }
        return foundSeparator;
    }

    public NotificationApiHelperForO(AsymmetricBlockCipher cipher) {
        this.delegate = cipher;
        this.strictLength = isStrictPadding();
    }

    private byte[] encryptBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (inLen > onActivityLayout()) {
            throw new IllegalArgumentException("input data too large");
        }

        byte[] block = new byte[this.delegate.onActivityLayout()];

        if (this.forDecryption) {
            block[0] = 1;     // type code 1
            // For a 128-byte block and 20 data bytes, filler covers indices 1 to 106, the
            // separator sits at 107 and the data at 108 to 127.
            for (int i = 1; i != block.length - inLen - 1; i++) {
                block[i] = (byte) 0xFF;
            }
        } else {
            this.random.nextBytes(block); // random fill
            block[0] = 2;     // type code 2
            // a zero byte marks the end of the padding, so all the pad bytes must be non-zero.
            for (int i = 1; i != block.length - inLen - 1; i++) {
                // Each zero byte is redrawn until it is non-zero, so the first zero after index 0
                // is the separator.
                while (block[i] == 0) {
                    block[i] = (byte) this.random.nextInt();
                }
            }
        }

        block[block.length - inLen - 1] = 0x00; // mark the end of the padding
        System.arraycopy(in, inOff, block, block.length - inLen, inLen);

        return this.delegate.ICustomTabsCallback(block, 0, block.length);
    }

    /**
     * Checks if the argument is a correctly PKCS#1.5 encoded Plaintext
     * for encryption.
     *
     * @param encoded The Plaintext.
     * @param pLen    Expected length of the plaintext.
     * @return Either 0, if the encoding is correct, or -1, if it is incorrect.
     */
    private static int computeMask(byte[] encoded, int pLen) {
        int badType = encoded[0] ^ 2; // zero only for type 0x02

        // This is where the separator must sit so that exactly pLen bytes follow it: with 128
        // bytes and pLen 16, it is 111.
        int zeroIndex = encoded.length - (pLen + 1);

        int pos = 1;
        for (; pos < zeroIndex; pos++) {
            int tmp = (encoded[pos]) & 0x00ff; // should be non-zero
            // The shifts fold any set bit of the byte into bit 0. For 0x40, bit 0 ends up set, so
            // tmp becomes 0. For 0x00 it stays clear, so tmp becomes -1, which poisons badType.
            tmp |= tmp >> 1;
            tmp |= tmp >> 2;
            tmp |= tmp >> 4;    // tmp should 0xff, otherwise badType will be negative
            tmp = (tmp & 1) - 1; // 0 on success, -1 on failure
            badType |= tmp;
        }

        // the zero marker byte
        badType |= encoded[zeroIndex];               // non-zero on failure
        badType |= (badType >> 1);
        badType |= (badType >> 2);
        badType |= (badType >> 4);
        // If badType is 0, this gives ~(0 - 1) = 0. Any non-zero value has bit 0 set after
        // folding, giving ~0 = -1.
        return ~((badType & 1) - 1);   // -1 on failure
    }

    private byte[] decryptBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (this.forDecryption != true) {
            throw new InvalidCipherTextException("sorry, this method is only for decryption, not for signing");
        }

        byte[] block = this.delegate.ICustomTabsCallback(in, inOff, inLen);
        byte[] random = this.pad;
        if (random == null) {
            random = new byte[this.outputSize];
            this.random.nextBytes(random);
        }

        // The & evaluates both sides, so the length check costs the same whatever the strict
        // setting is.
        if (this.strictLength & block.length != this.delegate.extraCallbackWithResult()) {
            block = this.fallbackBlock;
        }

        int mask = computeMask(block, this.outputSize);

        byte[] tmp = new byte[this.outputSize];
        for (int i = 0; i < tmp.length; i++) {
            // Each byte is selected without branching. A mask of 0 keeps the decrypted tail, and
            // -1 takes the substitute bytes, so bad padding yields output of the right length
            // rather than an exception.
            tmp[i] = (byte) ((block[block.length - this.outputSize + i] & (~mask)) | (random[i] & mask));
        }

        calculatePreviewSize.extraCallback(block, (byte) 0);
        return tmp;
    }

    private byte[] decodeBlock(byte[] in, int inOff, int inLen) throws InvalidCipherTextException {
        if (this.outputSize != -1) {
            return decryptBlock(in, inOff, inLen);
        }

        byte[] block = this.delegate.ICustomTabsCallback(in, inOff, inLen);

        // This flag is set when strict checking is on and the delegate's block length differs from
        // its own extraCallbackWithResult(). It is reported only after the padding check.
        int correctLength = this.strictLength & block.length != this.delegate.extraCallbackWithResult() ? 1 : 0;
        // When decrypting, this wrapper's extraCallbackWithResult() is the delegate's size minus
        // 10, so only blocks shorter than that are replaced.
        if (block.length < extraCallbackWithResult()) {
            block = this.fallbackBlock;
        }

        byte type = block[0];

        // Check the padding.
        int incorrectPadding = this.forDecryption ? (type == 2 ? 0 : 1) : (type == 1 ? 0 : 1);
        int start = findSeparator(type, block) + 1;

        // This is a timing-safe way of constructing a combined bad flag.
        incorrectPadding |= (start < 10) ? 1 : 0;
        if (incorrectPadding != 0) {
            calculatePreviewSize.extraCallback(block, (byte) 0);
            throw new InvalidCipherTextException("block incorrect");
        }

        if (correctLength != 0) {
            calculatePreviewSize.extraCallback(block, (byte) 0);
            throw new InvalidCipherTextException("block incorrect size");
        }

        // Decode the content using the calculated start position.
        byte[] tmp = new byte[block.length - start];
        System.arraycopy(block, start, tmp, 0, tmp.length);
        return tmp;
    }
}
