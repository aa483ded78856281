/*
 * Accumulates strings into a SecureBytes buffer made by the factory. build hands out a copy and
 * then wipes the buffer, leaving an empty one so the builder can be used again.
 */
package app;

import android.util.Log;

import java.util.Arrays;

public class SecureObjectBuilder implements SecureBuilder<SecureBytes, String> {
    private static final String TAG = "SecureObjectBuilder";
    private SecureBytes buffer;
    private final SecureBytesFactory factory;

    public SecureObjectBuilder(SecureBytesFactory factory) {
        this.buffer = factory.fromString("");
        this.factory = factory;
    }

    public SecureBuilder append(String value) {
        this.buffer.append(this.factory.fromString(value));
        return this;
    }

    public SecureObjectBuilder removeLast() {
        Log.d(TAG, "Remove called for empty string");
        if (this.buffer.length() > 0) {
            // Removes the last byte, not the last character, by copying all but one byte into a
            // new buffer. On an empty buffer nothing changes.
            this.buffer = this.factory.fromBytes(Arrays.copyOf(this.buffer.getBytes(), this.buffer.getBytes().length - 1), true);
        }
        return this;
    }

    public SecureBytes build() {
        // The copy is taken before wipe runs, so the caller keeps the content while the builder is
        // left empty.
        SecureBytes builtBytes = this.buffer.copy();
        wipe();
        return builtBytes;
    }

    public int length() {
        return this.buffer.length();
    }

    public void wipe() {
        Log.d(TAG, "wipe() called");
        this.buffer.wipe();
        this.buffer = this.factory.fromString("");
    }
}
