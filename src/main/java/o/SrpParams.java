/*
 * Defines one fixed parameter set over FieldElement values. The constructor fixes the modulus,
 * coefficients, order, cofactor 1 and version 2, and the overrides create elements and groups for
 * GroupSupport.Base. Elements are 17-int limb arrays. combine packs a run of groups into a flat
 * int table whose select reads every entry, so the chosen index does not change which memory is
 * read. Only version 2 is reported as supported.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class SrpParams extends GroupSupport.Base {
    public static final BigInteger modulus = FieldElement.DEFAULT_BIG;
    /**
     * One shared array handed to every group built by a table's select or selectSingle.
     */
    private static final Element[] zeroElements = {new FieldElement(Constants.DEFAULT_LIMBS)};
    /**
     * Built in the constructor with null coordinates and returned unchanged by identity.
     */
    protected GroupImpl identityGroup;

    @Override
    public Element randomElement(SecureRandom rand) {
        int[] limbs = IntArrays.newIntArray(17);
        RandomUtils.fillRandom(rand, limbs);
        return new FieldElement(limbs);
    }

    @Override
    public Group identity() {
        return this.identityGroup;
    }

    @Override
    public int bitLength() {
        return modulus.bitLength();
    }

    @Override
    public Element toElement(BigInteger bigInts) {
        return new FieldElement(bigInts);
    }

    @Override
    protected Group newGroup(Element x, Element y, Element[] groupElements) {
        return new GroupImpl(this, x, y, groupElements);
    }

    @Override
    protected Group newGroup(Element x, Element y) {
        return new GroupImpl(this, x, y);
    }

    @Override
    public Table combine(Group[] groups, int off, int count) {
        // Each entry takes 34 ints, with the x limbs at offset 0 and the y limbs at 17. For count
        // 3 the table holds 102 ints, and groups[off + 1] starts at index 34.
        int[] table = new int[(count * 34)];
        int i = 0;
        for (int j = 0; j < count; j++) {
            Group group = groups[off + j];
            IntArrays.copyInto(17, ((FieldElement) group.getX()).limbs, 0, table, i);
            IntArrays.copyInto(17, ((FieldElement) group.getY()).limbs, 0, table, i + 17);
            i += 34;
        }
        return new TableBase() {
            // Constant-time lookup: every entry is read, only the matching one is kept by the mask.
            @Override
            public Group select(int index) {
                int[] x = IntArrays.newIntArray(17);
                int[] y = IntArrays.newIntArray(17);
                int i = 0;
                for (int j = 0; j < count; j++) {
                    // j ^ index is 0 only when j equals index, so subtracting 1 gives -1 and the
                    // shift yields an all-ones mask. Otherwise it is positive for index in 0 to
                    // count - 1, giving 0. With index 2, entry 2 is kept and the other entries add
                    // zeros; an index of count or more yields all-zero limbs.
                    int mask = ((j ^ index) - 1) >> 31;
                    for (int k = 0; k < 17; k++) {
                        x[k] = x[k] ^ (table[i + k] & mask);
                        y[k] = y[k] ^ (table[i + 17 + k] & mask);
                    }
                    i += 34;
                }
                return makeGroup(x, y);
            }

            @Override
            public Group selectSingle(int index) {
                int[] x = IntArrays.newIntArray(17);
                int[] y = IntArrays.newIntArray(17);
                // Reads only the chosen entry directly, so the access depends on index. An index
                // outside 0 to count - 1 throws ArrayIndexOutOfBoundsException.
                int i = index * 34;
                for (int k = 0; k < 17; k++) {
                    x[k] = x[k] ^ table[i + k];
                    y[k] = y[k] ^ table[i + 17 + k];
                }
                return makeGroup(x, y);
            }

            @Override
            public int size() {
                return count;
            }

            private Group makeGroup(int[] x, int[] y) {
                return SrpParams.this.newGroup(new FieldElement(x), new FieldElement(y), SrpParams.zeroElements);
            }
        };
    }

    @Override
    protected GroupSupport newParams() {
        return new SrpParams();
    }

    public SrpParams() {
        super(modulus);
        this.identityGroup = new GroupImpl(this, null, null);
        this.paramA = toElement(new BigInteger(1, HexUtils.fromHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC")));
        this.paramB = toElement(new BigInteger(1, HexUtils.fromHex("0051953EB9618E1C9A1F929A21A0B68540EEA2DA725B99B315F3B8B489918EF109E156193951EC7E937B1652C0BD3BB1BF073573DF883D2C34F1EF451FD46B503F00")));
        this.order = new BigInteger(1, HexUtils.fromHex("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFA51868783BF2F966B7FCC0148F709A5D03BB5C9B8899C47AEBB6FB71E91386409"));
        this.cofactor = BigInteger.valueOf(1);
        // isSupported accepts only this value.
        this.version = 2;
    }

    @Override
    public boolean isSupported(int version) {
        return version == 2;
    }
}
