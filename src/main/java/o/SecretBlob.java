/*
 * Holds an id, label, byte payload and version. wipe hands the payload to the native bridge, then
 * clears the label and id. The methods also step two static counters shared by every instance,
 * each kept below 128.
 */
package o;

import nativebridge.NativeBridge;

public class SecretBlob {
    private int id;
    private String label;
    private byte[] payload;
    private int version;
    private static int sequence = 0;
    private static int checkpoint = 1;

    public SecretBlob(int secretId, String secretLabel, byte[] secretPayload, int versionNumber) {
        this.id = secretId;
        this.label = secretLabel;
        this.payload = secretPayload;
        this.version = versionNumber;
    }

    public void wipe() {
        checkpoint = (sequence + 93) % 128;
        Object[] params = new Object[4];
        // The payload array is passed nested in its own Object array, with two fixed ints and the
        // truncated clock time as the other parameters. The payload field still references the
        // same array afterwards.
        params[0] = new Object[]{this.payload};
        int now = (int) System.currentTimeMillis();
        params[1] = -1791067136;
        params[2] = 1791067151;
        params[3] = now;
        NativeBridge.dispatch(params, -1501138480, 1501138480, -1791067136);
        // Label and id are cleared only after dispatch returns, and version and payload keep their
        // values.
        this.label = null;
        this.id = -1;
        // (a | b) * 2 - (a ^ b) equals a + b, so this is (checkpoint + 97) % 128; checkpoint 3
        // gives 198 - 98 = 100.
        sequence = (((checkpoint | 97) << 1) - (checkpoint ^ 97)) % 128;
    }

    public byte[] getPayload() {
        int current = sequence;
        int low = current & 31;
        // Sums to current + 31, because (current ^ 31) | (current & 31) is current | 31; from
        // sequence 0, checkpoint becomes 31.
        checkpoint = (low + (current ^ 31 | low)) % 128;
        // Returns the stored array itself, so writes by callers change this blob's payload.
        byte[] result = this.payload;
        // XOR plus doubled AND is addition, so next is checkpoint + 89.
        int next = (checkpoint ^ 89) + ((checkpoint & 89) << 1);
        sequence = next % 128;
        if (next % 2 != 0) {
            int unused = 57 / 0;
        }
        return result;
    }

    public int getVersion() {
        int current = sequence;
        // (c & 20) + (c | 20) is c + 20, so checkpoint becomes (sequence + 19) % 128; sequence 0
        // gives 19.
        checkpoint = ((current & 20) + (current | 20) - 1) % 128;
        int resultVersion = this.version;
        // By the same identity this is (checkpoint + 63) % 128; a checkpoint of 19 gives 82.
        sequence = ((checkpoint ^ 64) + ((checkpoint & 64) << 1) - 1) % 128;
        return resultVersion;
    }
}
