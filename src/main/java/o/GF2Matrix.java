/*
 * Holds a dense bit matrix over GF(2), packing each row into ints with column j at bit j%32 of
 * word j/32. A matrix can be built from packed int rows, copied from another matrix, or decoded
 * from bytes. encode and the byte-array constructor share one layout: an 8-byte header holding the
 * row count and then the column count, followed by each row's full words at 4 bytes each and its
 * leftover columns as single bytes, low bits first. toString, hashCode and equals all read the
 * same packed rows.
 */
package o;

import java.lang.reflect.Array;

public class GF2Matrix extends GF2Base {
    // Number of ints used to store one row.
    private int rowLength;
    /**
     * Has numRows rows of rowLength ints each, where rowLength = ceil(numColumns / 32).
     */
    private int[][] matrix;

    public String toString() {
        // With 40 columns, restBits is 8 and rowLength is 2, so fullWords drops to 1. Each row
        // then prints 32 bits from word 0, and after that only the 8 valid bits of the last word.
        int restBits = this.numColumns & 31;
        int fullWords = this.rowLength;
        if (restBits != 0) {
            fullWords--;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int row = 0; row < this.numRows; row++) {
            stringBuffer.append(row + ": ");
            for (int word = 0; word < fullWords; word++) {
                int bits = this.matrix[row][word];
                for (int bit = 0; bit < 32; bit++) {
                    // Bits print lowest first, so the printed character order matches column
                    // order.
                    if (((bits >>> bit) & 1) == 0) {
                        stringBuffer.append('0');
                    } else {
                        stringBuffer.append('1');
                    }
                }
                stringBuffer.append(' ');
            }
            int lastWord = this.matrix[row][this.rowLength - 1];
            for (int bit = 0; bit < restBits; bit++) {
                if (((lastWord >>> bit) & 1) == 0) {
                    stringBuffer.append('0');
                } else {
                    stringBuffer.append('1');
                }
            }
            stringBuffer.append('\n');
        }
        return stringBuffer.toString();
    }

    public int hashCode() {
        // Mixes in the dimensions before the rows, matching the fields that equals compares, so
        // equal matrices hash alike.
        int hash = (((this.numRows * 31) + this.numColumns) * 31) + this.rowLength;
        for (int row = 0; row < this.numRows; row++) {
            hash = (hash * 31) + ArrayHash.compute(this.matrix[row]);
        }
        return hash;
    }

    public byte[] encode() {
        // Each row takes ceil(numColumns / 8) bytes. For 40 columns and 2 rows that is 5 * 2 + 8 =
        // 18 bytes.
        byte[] encoded = new byte[(((7 + this.numColumns) >>> 3) * this.numRows) + 8];
        BitPacking.writeInt(this.numRows, encoded, 0);
        BitPacking.writeInt(this.numColumns, encoded, 4);
        int offset = 8;
        int fullWords = this.numColumns >>> 5;
        int columns = this.numColumns;
        for (int row = 0; row < this.numRows; row++) {
            for (int word = 0; word < fullWords; word++) {
                BitPacking.writeInt(this.matrix[row][word], encoded, offset);
                offset += 4;
            }
            // Writes one byte per 8 leftover columns. With 9 leftover columns, shifts 0 and 8 emit
            // 2 bytes, which matches the ceil(9 / 8) share that the size formula allotted.
            for (int shift = 0; shift < (columns & 31); shift += 8) {
                encoded[offset] = (byte) ((this.matrix[row][fullWords] >>> shift) & 255);
                offset++;
            }
        }
        return encoded;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof GF2Matrix)) {
            return false;
        }
        GF2Matrix other = (GF2Matrix) obj;
        // Dimensions are checked first, so the row loop never compares rows of different lengths.
        if (this.numRows != other.numRows || this.numColumns != other.numColumns || this.rowLength != other.rowLength) {
            return false;
        }
        for (int i = 0; i < this.numRows; i++) {
            if (!IntArrays.equal(this.matrix[i], other.matrix[i])) {
                return false;
            }
        }
        return true;
    }

    public GF2Matrix(byte[] encoded) {
        int offset = 8;
        // Anything shorter than the header plus one byte cannot be a matrix with at least one row.
        if (encoded.length < 9) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        this.numRows = BitPacking.readInt(encoded, 0);
        this.numColumns = BitPacking.readInt(encoded, 4);
        int columns = this.numColumns;
        int rows = this.numRows;
        // The product is computed in long so a large row count cannot wrap around int and slip
        // past the length check. Zero or negative row counts are rejected.
        if (rows <= 0 || encoded.length != (((long) ((7 + columns) >>> 3) * rows) + 8)) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }
        // For example, 40 columns give (31 + 40) >>> 5 = 2 words per row.
        this.rowLength = (31 + columns) >>> 5;
        int[] dimensions = new int[2];
        dimensions[0] = this.numRows;
        dimensions[1] = this.rowLength;
        this.matrix = (int[][]) Array.newInstance(int.class, dimensions);
        int fullWords = this.numColumns >> 5;
        int columnCount = this.numColumns;
        for (int row = 0; row < this.numRows; row++) {
            for (int word = 0; word < fullWords; word++) {
                this.matrix[row][word] = BitPacking.readInt(encoded, offset);
                offset += 4;
            }
            for (int shift = 0; shift < (columnCount & 31); shift += 8) {
                // Each byte lands in a distinct 8-bit slice of the zero-initialised last word, so
                // XOR here has the effect of OR.
                this.matrix[row][fullWords] = ((encoded[offset] & 255) << shift) ^ this.matrix[row][fullWords];
                offset++;
            }
        }
    }

    public GF2Matrix(GF2Matrix other) {
        this.numColumns = other.getNumColumns();
        this.numRows = other.getNumRows();
        this.rowLength = other.rowLength;
        // The outer array is new, and each row goes through IntArrays.copy.
        this.matrix = new int[other.matrix.length][];
        int i = 0;
        while (true) {
            int[][] rows = this.matrix;
            if (i < rows.length) {
                rows[i] = IntArrays.copy(other.matrix[i]);
                i++;
            } else {
                return;
            }
        }
    }

    public GF2Matrix(int columns, int[][] values) {
        int row = 0;
        // Only the first row's length is checked against ceil(columns / 32). An empty values array
        // throws ArrayIndexOutOfBoundsException here.
        if (values[0].length == ((columns + 31) >> 5)) {
            this.numColumns = columns;
            this.numRows = values.length;
            this.rowLength = values[0].length;
            int restBits = columns & 31;
            // Clears the unused high bits of the last word in each row.
            int mask = restBits == 0 ? -1 : (1 << restBits) - 1;
            while (true) {
                int rows = this.numRows;
                if (row < rows) {
                    int[] rowWords = values[row];
                    int length = this.rowLength;
                    // Changes the caller's array in place.
                    rowWords[length - 1] = rowWords[length - 1] & mask;
                    row++;
                } else {
                    // Stores the given array itself, so later changes the caller makes to values
                    // show up in this matrix.
                    this.matrix = values;
                    return;
                }
            }
        } else {
            throw new ArithmeticException("Int array does not match given number of columns.");
        }
    }
}
