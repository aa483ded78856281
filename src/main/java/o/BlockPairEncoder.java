/*
 * Wraps a block transform so that its key is first replaced by one derived from the key, the IV
 * and optional auxiliary data. init unwraps an optional ParametersWrapper and expects a
 * ParametersWithIV holding either a ParametersWithAux around a KeyParameter or a plain
 * KeyParameter. It rebuilds the same shape around the derived key for the parent, and any other
 * shape fails with a ClassCastException.
 */
package o;

public class BlockPairEncoder
        extends BlockTransform {
    @Override
    public void init(boolean forEncryption, CipherParameters parameters) {
        ParametersWithIV parametersWithIV = (ParametersWithIV) (parameters instanceof ParametersWrapper
                ? ((ParametersWrapper) parameters).getParameters() : parameters);
        KeyParameter keyParameter;
        byte[] aux;
        if (parametersWithIV.getParameters() instanceof ParametersWithAux) {
            keyParameter = (KeyParameter) ((ParametersWithAux) parametersWithIV.getParameters()).getParameters();
            aux = ((ParametersWithAux) parametersWithIV.getParameters()).getAux();
        } else {
            keyParameter = (KeyParameter) parametersWithIV.getParameters();
            aux = null;
        }
        // The key is derived before super.init, so the parent is keyed only with the derived key.
        KeyParameter derivedKey = new KeyParameter(BlockPairEncoder.transformKey(keyParameter.getKey(), parametersWithIV.getIV(), aux));
        super.init(forEncryption,
                aux != null
                ? new ParametersWithIV(new ParametersWithAux(derivedKey, aux), parametersWithIV.getIV())
                : new ParametersWithIV(derivedKey, parametersWithIV.getIV()));
    }

    // Re-encrypts the key in place eight times, each round keyed by sums of key words selected by the bits of one IV byte
    private static byte[] transformKey(byte[] key, byte[] iv, byte[] aux) {
        // Needs a key of at least 32 bytes, since words are read up to offset 28, and an IV of at
        // least 8 bytes. Example: iv[i] = 0x05 sets bits 0 and 2, so setSum = word0 + word2 and
        // clearSum is the sum of the other six words, with int overflow wrapping.
        for (int i = 0; i != 8; ++i) {
            int setSum = 0;
            int clearSum = 0;
            for (int j = 0; j != 8; ++j) {
                int word = WordCodec.read(key, j * 4);
                if (BlockPairEncoder.bitSet(iv[i], j)) {
                    setSum += word;
                } else {
                    clearSum += word;
                }
            }
            byte[] byArray = new byte[8];
            WordCodec.write(setSum, byArray, 0);
            WordCodec.write(clearSum, byArray, 4);
            // A new engine each round, because each round is keyed with the key as rewritten by
            // the round before.
            BlockEngine engine = new BlockEngine(new FunctionTable());
            engine.init(true, new ParametersWithNonce(new ParametersWithAux(new KeyParameter(key), aux), byArray));
            engine.processBlock(key, 0, key, 0);
            engine.processBlock(key, 8, key, 8);
            engine.processBlock(key, 16, key, 16);
            engine.processBlock(key, 24, key, 24);
        }
        return key;
    }

    private static boolean bitSet(byte value, int bit) {
        return (value & 1 << bit) != 0;
    }
}
