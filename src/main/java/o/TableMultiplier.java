/*
 * Multiplies a four-long value by a fixed element, using a 256-entry table built by init.
 * multiplyH needs init to have run first.
 */
package o;

public class TableMultiplier implements FieldMultiplier
{
    private long[][] table;
    
    @Override
    public void multiplyH(final long[] array) {
        final long[] array2 = new long[4];
        FieldMath.copy(this.table[(int)(array[3] >>> 56 & 0xFFL)], array2);
        // Walks bytes 30 down to 0 after byte 31 seeds the accumulator. Each step applies
        // multiplyX8 to the accumulator and then adds the table row chosen by the next byte. i>>>3
        // picks the long and (i&7)*8 the byte within it, so i=30 reads bits 48..55 of array[3].
        for (int i = 30; i >= 0; --i) {
            FieldMath.multiplyX8(array2, array2);
            FieldMath.add(this.table[(int)(array[i >>> 3] >>> (i & 0x7) * 8 & 0xFFL)], array2, array2);
        }
        FieldMath.copy(array2, array);
    }
    
    @Override
    public void init(final long[] array) {
        // The table is allocated on the first init, and a later init with the same value as row 1
        // returns early. Row 1 holds the value. Even row i is multiplyX of row i/2, and odd row
        // i+1 is row i plus row 1, so table[2]=multiplyX(table[1]) and table[3]=table[2]+table[1].
        if (this.table == null) {
            this.table = new long[256][4];
        }
        else if (FieldMath.equal(array, this.table[1])) {
            return;
        }
        FieldMath.copy(array, this.table[1]);
        for (int i = 2; i < 256; i += 2) {
            FieldMath.multiplyX(this.table[i >> 1], this.table[i]);
            FieldMath.add(this.table[i], this.table[1], this.table[i + 1]);
        }
    }
}
