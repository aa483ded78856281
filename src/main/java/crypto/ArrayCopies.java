/*
 * copyOf clones, so the result never shares the argument's array; a null argument gives null.
 */
package crypto;

/**
 * Copies of arrays, so that holders never share their key data with callers.
 */
final class ArrayCopies {
    private ArrayCopies() {
    }

    static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }
}
