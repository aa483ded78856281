/*
 * Holds an int array that must be a permutation of 0 to n-1, and converts it to and from bytes.
 * The byte form is a 4-byte length header written by IntCodec, followed by one slot of width bytes
 * per value, with the width derived from n-1. The byte constructor rejects any size mismatch or
 * non-permutation, so a constructed instance always holds a valid permutation. Equality and
 * hashing use the array contents.
 */
package o;

public class IntArrayCodec {
    private int[] values;

    @Override
    public String toString() {
        String str = "[" + this.values[0];
        for (int i = 1; i < this.values.length; i++) {
            str = str + ", " + this.values[i];
        }
        return str + "]";
    }

    @Override
    public int hashCode() {
        return ArrayHasher.hash(this.values);
    }

    public byte[] toBytes() {
        int length = this.values.length;
        int width = BitWidth.widthOf(length - 1);
        byte[] encoded = new byte[((length * width) + 4)];
        IntCodec.writeLength(length, encoded, 0);
        for (int i = 0; i < length; i++) {
            IntCodec.writeValue(this.values[i], encoded, (i * width) + 4, width);
        }
        return encoded;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntArrayCodec)) {
            return false;
        }
        return ArrayComparer.equal(this.values, ((IntArrayCodec) other).values);
    }

    /**
     * Examples: {2,0,1} passes; {0,0} fails on the repeated 0; {0,3,1} fails because 3 is not
     * below the length 3.
     */
    private boolean isPermutation(int[] candidate) {
        int length = candidate.length;
        boolean[] seen = new boolean[length];
        for (int i = 0; i < length; i++) {
            int value = candidate[i];
            if (value < 0 || value >= length || seen[value]) {
                return false;
            }
            seen[value] = true;
        }
        return true;
    }

    public IntArrayCodec(byte[] encoded) {
        if (encoded.length > 4) {
            int size = IntCodec.readLength(encoded, 0);
            int width = BitWidth.widthOf(size - 1);
            // The product is widened to long so that a large size read from the header cannot
            // overflow int and pass the length check.
            if (encoded.length == ((long) size * width) + 4) {
                this.values = new int[size];
                for (int i = 0; i < size; i++) {
                    this.values[i] = IntCodec.readValue(encoded, (i * width) + 4, width);
                }
                if (!isPermutation(this.values)) {
                    throw new IllegalArgumentException("invalid encoding");
                }
                return;
            }
            throw new IllegalArgumentException("invalid encoding");
        }
        throw new IllegalArgumentException("invalid encoding");
    }
}
