/*
 * Implements the TEA block cipher on 8-byte blocks with a 128-bit key, behind the BlockCipher
 * interface. onActivityLayout must run first; it sets the direction and loads the key as four
 * big-endian words. The four-argument onActivityResized then checks state and buffer bounds and
 * runs 32 rounds, forward or reversed, on one block. Nothing changes between blocks, so the
 * no-argument onActivityResized has nothing to reset.
 */
package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public class TeaCipher
    implements BlockCipher
{
    // the number of rounds is used by this cipher
    private static final int    rounds = 32;

    private static final int    block_size = 8;  // the size of an TEA block in bytes
    private static final int    delta = 0x9E3779B9;
    private static final int    d_sum = 0xC6EF3720; // delta * rounds, the sum after all encryption rounds
    /**
     * Set by init; processing a block while it is false throws IllegalStateException.
     */
    private boolean             _initialised = false;

    private int     k0,k1,k2,k3;
    private boolean encrypting;

    public TeaCipher() {
    }

    @Override
    public void onActivityLayout(
        boolean         encrypting,
        CipherParameters         params)
    {
        if (!(params instanceof KeyBytesParameter))
        {
            throw new IllegalArgumentException("invalid parameter passed to TEA init - " + params.getClass().getName());
        }

        this.encrypting = encrypting;
        this._initialised = true;

        // setKey throws unless the key is exactly 16 bytes.
        setKey(((KeyBytesParameter)params).extraCallbackWithResult());
    }

    @Override
    public String ICustomTabsCallback()
    {
        return "TEA";
    }

    @Override
    public int extraCallback()
    {
        return block_size;
    }

    @Override
    public int onActivityResized(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
    {
        if (!_initialised)
        {
            throw new IllegalStateException(ICustomTabsCallback() + " not initialised");
        }

        // Both buffers need 8 bytes from their offset, and either check throws before any output
        // byte is written.
        if ((inOff + block_size) > in.length)
        {
            throw new DataLengthException("input buffer too short");
        }

        if ((outOff + block_size) > out.length)
        {
            throw new OutputLengthException("output buffer too short");
        }

        if (encrypting)
        {
            return encryptBlock(in, inOff, out, outOff);
        }
        else
        {
            return decryptBlock(in, inOff, out, outOff);
        }
    }

    @Override
    public void onActivityResized()
    {
    }

    /**
     * Reads four bytes as one big-endian int. Masking with 255 stops negative bytes from
     * sign-extending into the higher bits.
     */
    private int unpackInt(byte[] b, int offset)
    {
        return (((b[offset] & 255) << 24) | ((b[offset + 1] & 255) << 16)
            | ((b[offset + 2] & 255) << 8) | ((b[offset + 3] & 255)));
    }

    private void packInt(int v, byte[] b, int offset)
    {
        b[offset] = (byte)(v >>> 24);
        b[offset + 1] = (byte)(v >>> 16);
        b[offset + 2] = (byte)(v >>> 8);
        b[offset + 3] = (byte)(v);
    }

    private void setKey(byte[] key)
    {
        if (key.length != 16)
        {
            throw new IllegalArgumentException("Key size must be 128 bits.");
        }

        //
        // load the key
        //
        k0 = unpackInt(key, 0);
        k1 = unpackInt(key, 4);
        k2 = unpackInt(key, 8);
        k3 = unpackInt(key, 12);
    }

    private int encryptBlock(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
    {
        // The block is split into two big-endian halves, y and z. Because + binds tighter than ^,
        // each update is ((z << 4) + k0) ^ (z + sum) ^ ((z >>> 5) + k1). All additions wrap modulo
        // 2^32, so delta times 32 ends at d_sum.
        int n, y = unpackInt(in, inOff), z = unpackInt(in, inOff + 4), sum = 0;

        for (n = 0; n != rounds; n ++)
        {
            sum += delta;
            y += (z << 4) + k0 ^ z + sum ^ (z >>> 5) + k1;
            z += (y << 4) + k2 ^ y + sum ^ (y >>> 5) + k3;
        }

        packInt(y, out, outOff);
        packInt(z, out, outOff + 4);

        return block_size;
    }

    private int decryptBlock(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
    {
        // Undoes the rounds in reverse: sum starts at d_sum, z is restored before y, and delta is
        // subtracted after both, so each round uses the same sum as its matching encryption round.
        int n, y = unpackInt(in, inOff), z = unpackInt(in, inOff + 4), sum = d_sum;

        for (n = 0; n != rounds; n ++)
        {
            z -= (y << 4) + k2 ^ y + sum ^ (y >>> 5) + k3;
            y -= (z << 4) + k0 ^ z + sum ^ (z >>> 5) + k1;
            sum -= delta;
        }

        packInt(y, out, outOff);
        packInt(z, out, outOff + 4);

        return block_size;
    }
}
