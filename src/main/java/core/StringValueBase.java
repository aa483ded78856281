/*
 * Keeps only the bytes and decodes them again on each getString call, so toString builds a new
 * String every time.
 */
package core;

import java.nio.charset.StandardCharsets;

/**
 * Holds a string as its UTF-8 bytes; with the flag set, the array is copied, otherwise it is
 * taken as it is.
 */
public class StringValueBase {
    final byte[] contents;

    StringValueBase(byte[] bytes, boolean flag) {
        // With flag false the caller's array is held as is, so later writes to it change what
        // getString returns.
        this.contents = flag ? bytes.clone() : bytes;
    }

    public StringValueBase(String value) {
        this.contents = value.getBytes(StandardCharsets.UTF_8);
    }

    public String getString() {
        return new String(this.contents, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return getString();
    }
}
