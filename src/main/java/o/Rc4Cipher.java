/*
 * RC4 stream cipher behind Bouncy Castle's StreamCipher interface. init runs the key schedule over
 * a 256-byte permutation. Each processed byte then advances the x and y indices, swaps two state
 * entries and XORs a state byte into the data. State and indices persist between calls, so the
 * keystream continues until reset replays the schedule with the stored key.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.params.KeyParameter;

public class Rc4Cipher implements StreamCipher
{
    private byte[] engineState;
    private int y;
    private int x;
    private byte[] workingKey;
    
    public Rc4Cipher() {
        this.engineState = null;
        this.x = 0;
        this.y = 0;
        this.workingKey = null;
    }
    
    /**
     * Key bytes are reused cyclically across the 256 swaps, so a key of any non-empty length
     * works, while an empty key fails on the first read. The state array is allocated once and
     * refilled on every call.
     */
    private void setKey(final byte[] workingKey) {
        this.workingKey = workingKey;
        this.x = 0;
        this.y = 0;
        if (this.engineState == null) {
            this.engineState = new byte[256];
        }
        for (int i = 0; i < 256; ++i) {
            this.engineState[i] = (byte)i;
        }
        int j = 0;
        int keyIndex = 0;
        int n = 0;
        while (j < 256) {
            final int n2 = workingKey[keyIndex] & 0xFF;
            final byte[] engineState = this.engineState;
            final byte b = engineState[j];
            n = ((n + n2 + (b & 0xFF)) & 0xFF);
            engineState[j] = engineState[n];
            engineState[n] = b;
            keyIndex = (keyIndex + 1) % workingKey.length;
            ++j;
        }
    }
    
    @Override
    public int processBytes(final byte[] array, final int n, final int n2, final byte[] array2, final int n3) {
        if (n + n2 <= array.length) {
            if (n3 + n2 <= array2.length) {
                for (int i = 0; i < n2; ++i) {
                    final int oldX = this.x;
                    final int newX = oldX + 1 & 0xFF;
                    this.x = newX;
                    final byte[] engineState = this.engineState;
                    final byte b = engineState[newX];
                    final int newY = this.y + (b & 0xFF) & 0xFF;
                    this.y = newY;
                    engineState[newX] = engineState[newY];
                    engineState[newY] = b;
                    // After the swap, engineState[newX] holds the old S[y] and b holds the old
                    // S[x], so the keystream index is their sum mod 256.
                    array2[n3 + i] = (byte)(array[n + i] ^ engineState[engineState[newX] + b & 0xFF]);
                }
                return n2;
            }
            throw new OutputLengthException("output buffer too short");
        }
        else {
            throw new DataLengthException("input buffer too short");
        }
    }
    
    @Override
    public byte returnByte(final byte in) {
        // Advances the keystream by exactly one byte, the same as a one-byte processBytes call.
        final byte[] out = new byte[1];
        processBytes(new byte[] { in }, 0, 1, out, 0);
        return out[0];
    }

    @Override
    public String getAlgorithmName() {
        return "RC4";
    }
    
    @Override
    public void init(final boolean b, final CipherParameters cipherParams) {
        if (cipherParams instanceof KeyParameter) {
            this.setKey(((KeyParameter)cipherParams).getKey());
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("invalid parameter passed to RC4 init - ");
        sb.append(cipherParams.getClass().getName());
        throw new IllegalArgumentException(sb.toString());
    }
    
    @Override
    public void reset() {
        // Needs an earlier init to have stored the key.
        this.setKey(this.workingKey);
    }
}
