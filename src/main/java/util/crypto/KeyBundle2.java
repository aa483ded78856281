/*
 * Holds a KeyEntry, a String label and a byte array fixed at construction, and hands the entry and
 * the array back through the KeyHolder accessors. Each accessor also rewrites two static int
 * counters that every instance shares.
 */
package util.crypto;

import util.auth.crypto.KeyEntry;
import util.auth.crypto.KeyHolder;

class KeyBundle2 implements KeyHolder {
    private static int flowState;
    private static int flowCounter = 1;
    private final KeyEntry entry;
    private final String label;
    /**
     * Stored as the given reference and returned as is by getData, so the caller and every
     * receiver share one array. The label is kept, but no method here reads it.
     */
    private final byte[] data;

    KeyBundle2(KeyEntry keyEntry, String str, byte[] bytes) {
        this.entry = keyEntry;
        this.label = str;
        this.data = bytes;
    }

    @Override
    public KeyEntry getEntry() {
        int counter = flowCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so next is flowCounter + 0x62 - 1.
        int next = (counter ^ 0x62) + ((counter & 0x62) << 1) - 1;
        int state = next % 128;
        flowState = state;
        KeyEntry result;
        if (next % 2 != 0) {
            result = this.entry;
            int trap = 32 / 0;
        } else {
            result = this.entry;
        }
        state += 22;
        flowCounter = (~state + (state << 1)) % 128;
        return result;
    }

    @Override
    public byte[] getData() {
        int counter = flowCounter;
        flowState = (counter + 77) % 128;
        byte[] result = this.data;
        int low = counter & 0x49;
        int merged = -(-(counter ^ 0x49 | low));
        int sum = (low ^ merged) + ((merged & low) << 1);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 72 / 0;
        }
        return result;
    }
}
