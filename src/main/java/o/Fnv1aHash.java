package o;

import java.io.UnsupportedEncodingException;

public class Fnv1aHash {
    private static int fnvUpdate(byte[] bytes, int seed) {
        int hash = seed;
        for (byte b : bytes) {
            // b is a signed byte, so bytes of 0x80 and above sign-extend into the upper bits. The
            // int multiply wraps modulo 2^32.
            hash = (hash ^ b) * 16777619;
        }
        return hash;
    }

    private static int fnvUpdateString(String text, int seed) {
        try {
            return fnvUpdate(text.getBytes("UTF-8"), seed);
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this path is not expected.
            throw new RuntimeException(e);
        }
    }

    // 32-bit FNV-1a style hash of the UTF-8 bytes, starting from the FNV offset basis
    public static int hash(String text) {
        return fnvUpdateString(text, -2128831035);
    }
}
