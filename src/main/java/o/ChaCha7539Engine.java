/*
 * Produces ChaCha keystream blocks from a sixteen-word state in which words 0 to 3 hold constants,
 * 4 to 11 the key, 12 the block counter and 13 to 15 the nonce. setKey fills that state, and
 * resetCounter and advanceCounter manage word 12. generateKeyStream mixes the state into
 * workingState and serialises it as little-endian bytes.
 */
package o;

import org.bouncycastle.util.Pack;

/**
 * ChaCha variant with a 96-bit nonce and a 32-bit block counter.
 */
public class ChaCha7539Engine
    extends StreamCipherEngine
{
    @Override
    protected void setKey(byte[] key, byte[] iv)
    {
        // A null key keeps the key words already loaded, so only the nonce is replaced.
        if (key != null)
        {
            if (key.length != 32)
            {
                throw new IllegalArgumentException(getAlgorithmName() + " requires 256 bit key");
            }

            packConstants(key.length, engineState, 0);

            Pack.littleEndianToInt(key, 0, engineState, 4, 8);
        }

        // The 12-byte nonce fills words 13 to 15, which leaves word 12 free for the counter.
        Pack.littleEndianToInt(iv, 0, engineState, 13, 3);
    }

    @Override
    protected void resetCounter()
    {
        engineState[12] = 0x00000000;
    }

    public String getAlgorithmName()
    {
        return "ChaCha7539";
    }

    @Override
    protected int getNonceSize()
    {
        return 12;
    }

    @Override
    protected void generateKeyStream(byte[] out)
    {
        // The rounds and the mixing itself are left to ChaChaCore, while engineState stays
        // untouched for the next block.
        ChaChaCore.apply(rounds, engineState, workingState);

        Pack.intToLittleEndian(workingState, out, 0);
    }

    @Override
    protected void advanceCounter() {
        // Word 12 wraps to zero after 2^32 blocks, and that wrap is reported as an error.
        if (++engineState[12] == 0)
        {
            throw new IllegalStateException("attempt to increase counter past 2^32.");
        }
    }
}
