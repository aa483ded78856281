/*
 * Computes a 4-byte MAC: each set input bit selects a 32-bit keystream window, which is XORed into
 * macAccumulator. The window slides over a two-word ring that advance refills every fourth byte.
 * init must come before use, and doFinal writes the tag and restarts the keystream from its keyed
 * state.
 */
package o;

public final class KeystreamMac implements MessageAuthenticator {

    private final StateSource source = new StateSource();

    private int macAccumulator;
    private KeystreamEngine keyState;
    private final int[] ring = new int[2];
    private int ringIndex;
    private int wordIndex;

    @Override
    public void update(byte[] input, int offset, int length) {
        for (int i = 0; i < length; ++i) {
            update(input[offset + i]);
        }
    }

    @Override
    public void update(byte i) {
        advance();
        int word = wordIndex;
        int bitIndex = 0;
        // Bits run most significant first, giving window offsets word*8 through word*8+7.
        for (int bit = 0x80; bit > 0; bit >>= 1, ++bitIndex) {
            if ((i & bit) != 0) {
                mix(word * 8 + bitIndex);
            }
        }
    }

    @Override
    public void reset() {
        if (keyState != null) {
            source.restoreState(keyState);
        }
        initState();
    }

    @Override
    public void init(CipherParams value) {
        source.setup(true, value);
        keyState = (KeystreamEngine) source.copyState();
        initState();
    }

    @Override
    public String getAlgorithmName() {
        return "Zuc128Mac";
    }

    @Override
    public int getMacSize() {
        return 4;
    }

    @Override
    public int doFinal(byte[] output, int pos) {
        advance();
        macAccumulator ^= rotate(wordIndex * 8);
        macAccumulator ^= nextWord();
        KeystreamEngine.writeBigEndian(macAccumulator, output, pos);
        reset();
        return getMacSize();
    }

    private void mix(int index) {
        macAccumulator ^= rotate(index);
    }

    private void advance() {
        wordIndex = (wordIndex + 1) % 4;
        if (wordIndex == 0) {
            ring[ringIndex] = source.nextValue();
            ringIndex = (ringIndex + 1) % ring.length;
        }
    }

    /**
     * Setting wordIndex to 3 makes the first advance wrap to 0 and load ring[1]. The first byte
     * therefore sees ring[0] as the high word and ring[1] as the low word.
     */
    private void initState() {
        macAccumulator = 0;
        for (var i = 0; i < ring.length - 1; i++) {
            ring[i] = source.nextValue();
        }
        ringIndex = ring.length - 1;
        wordIndex = 3;
    }

    private int rotate(int shift) {
        var high = ring[ringIndex];
        // Java masks shift counts to five bits, so low >>> 32 would give low rather than 0.
        if (shift == 0) {
            return high;
        }
        else {
            var low = ring[(ringIndex + 1) % ring.length];
            return high << shift | low >>> 32 - shift;
        }
    }

    /**
     * Returns the word after the window: the ring's low word when wordIndex is 0, and otherwise a
     * fresh word from the source.
     */
    private int nextWord() {
        if (wordIndex != 0) {
            return source.nextValue();
        }
        ringIndex = (ringIndex + 1) % ring.length;
        return ring[ringIndex];
    }

    static class StateSource extends KeystreamEngine {

        int nextValue() {
            return super.nextKeystreamWord();
        }

        private StateSource() {}

    }

}
