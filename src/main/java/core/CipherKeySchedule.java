/*
 * Builds the 16-word initial state of a keyed engine from a 32-byte key, a 25-byte IV and a
 * constant byte array chosen by the length constructor (32, 64 or 128). KeyedEngine drives
 * initState and uses the copy and restore hooks here. The constant array's byte at each word's
 * index is ORed into the second byte of every word.
 */
package core;

public class CipherKeySchedule extends KeyedEngine {
    private static final byte[] ZERO_STATE = new byte[0];
    private static final byte[] ZERO_STATE_128 = new byte[0];
    private static final byte[] ZERO_STATE_32 = new byte[0];
    private static final byte[] ZERO_STATE_64 = new byte[0];
    private byte[] state;

    // Fills the 16 state words from the 32-byte key, the 25-byte IV and the length-specific constants.
    @Override // core.KeyedEngine
    protected void initState(int[] iArr, byte[] bArr, byte[] bArr2) {
        // Key and IV sizes are fixed; null or any other length is rejected before any word is
        // written.
        if (bArr == null || bArr.length != 32) {
            throw new IllegalArgumentException("A key of 32 bytes is needed");
        }
        if (bArr2 == null || bArr2.length != 25) {
            throw new IllegalArgumentException("An IV of 25 bytes is needed");
        }
        int pack = pack(bArr[0], this.state[0], bArr[21], bArr[16]);
        iArr[0] = pack;
        iArr[1] = pack(bArr[1], this.state[1], bArr[22], bArr[17]);
        iArr[2] = pack(bArr[2], this.state[2], bArr[23], bArr[18]);
        iArr[3] = pack(bArr[3], this.state[3], bArr[24], bArr[19]);
        iArr[4] = pack(bArr[4], this.state[4], bArr[25], bArr[20]);
        // From this word through word 12, IV bytes 17..24 contribute only their low six bits (&
        // 63), ORed into the same byte as the constant byte.
        iArr[5] = pack(bArr2[0], (byte) (bArr2[17] & 63 | this.state[5]), bArr[5], bArr[26]);
        iArr[6] = pack(bArr2[1], (byte) (bArr2[18] & 63 | this.state[6]), bArr[6], bArr[27]);
        byte b = bArr2[19];
        iArr[7] = pack(bArr2[10], (byte) (b & 63 | this.state[7]), bArr[7], bArr2[2]);
        iArr[8] = pack(bArr[8], (byte) (bArr2[20] & 63 | this.state[8]), bArr2[3], bArr2[11]);
        iArr[9] = pack(bArr[9], (byte) (bArr2[21] & 63 | this.state[9]), bArr2[12], bArr2[4]);
        byte b2 = bArr2[22];
        iArr[10] = pack(bArr2[5], (byte) (b2 & 63 | this.state[10]), bArr[10], bArr[28]);
        byte b3 = bArr2[23];
        iArr[11] = pack(bArr[11], (byte) (b3 & 63 | this.state[11]), bArr2[6], bArr2[13]);
        byte b4 = bArr2[24];
        iArr[12] = pack(bArr[12], (byte) (b4 & 63 | this.state[12]), bArr2[7], bArr2[14]);
        iArr[13] = pack(bArr[13], this.state[13], bArr2[15], bArr2[8]);
        // Key byte 31 is split into nibbles: the high four bits go to word 14 and the low four to
        // word 15. The & 15 after >>> removes sign extension, so each nibble is 0..15.
        iArr[14] = pack(bArr[14], (byte) (this.state[14] | ((bArr[31] >>> 4) & 15)), bArr2[16], bArr2[9]);
        iArr[15] = pack(bArr[15], (byte) (bArr[31] & 15 | this.state[15]), bArr[30], bArr[29]);
    }

    @Override // core.KeyedEngine
    public void restore(CopyableState copyableState) {
        CipherKeySchedule cipherKeySchedule = (CipherKeySchedule) copyableState;
        super.restore(copyableState);
        // The state array reference is shared, not copied, so both objects then point at the same
        // constant array.
        this.state = cipherKeySchedule.state;
    }

    private static int pack(byte b, byte b2, byte b3, byte b4) {
        // Each byte is masked with 255 before shifting so a negative byte does not sign-extend
        // into the other bytes; b is shifted by 23, b2 by 16 and b3 by 8.
        return ((b & 255) << 23) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    @Override // core.KeyedEngine
    protected int getConfigValue() {
        return 625;
    }

    @Override // core.KeyedEngine
    public CopyableState copy() {
        return new CipherKeySchedule(this);
    }

    @Override // core.KeyedEngine
    public String getName() {
        return "";
    }

    protected CipherKeySchedule() {
        this.state = ZERO_STATE;
    }

    protected CipherKeySchedule(CipherKeySchedule cipherKeySchedule) {
        super(cipherKeySchedule);
    }

    protected CipherKeySchedule(int i) {
        // Only these three lengths select a constant array; any other value throws
        // IllegalArgumentException.
        if (i == 32) {
            this.state = ZERO_STATE_32;
        } else if (i == 64) {
            this.state = ZERO_STATE_64;
        } else if (i == 128) {
            this.state = ZERO_STATE_128;
        } else {
            throw new IllegalArgumentException("Unsupported length: " + i);
        }
    }
}
