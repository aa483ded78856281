/*
 * Binary field whose elements are ElementImpl word arrays. It supplies random elements, elements
 * built from a BigInteger, polynomial construction and an indexed lookup table of polynomials. The
 * constructor fills the inherited constants before the field is used. createSelector packs the two
 * elements of each chosen polynomial into one flat int table, and its selector reads them back by
 * index.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class BinaryField extends FieldBase.AbstractField {
    public static final BigInteger MODULUS = ElementImpl.MODULUS;
    /**
     * Third argument for polynomials built by the selector: a single element made from ZERO.
     */
    private static final FieldElement[] defaultElements = {new ElementImpl(FieldConstants.ZERO)};
    protected Polynomial zeroPolynomial;

    @Override
    public FieldElement randomElement(SecureRandom secureRandom) {
        // A fresh word array is filled with random bits and then wrapped as an element.
        int[] newWords = WordArrays.newWords();
        RandomFiller.fillRandom(secureRandom, newWords);
        return new ElementImpl(newWords);
    }

    @Override
    public FieldPolynomial zero() {
        return this.zeroPolynomial;
    }

    @Override
    public int degree() {
        return MODULUS.bitLength();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new ElementImpl(bigInteger);
    }

    @Override
    protected FieldPolynomial createPolynomial(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
        return new Polynomial(this, fieldElement, fieldElement2, fieldElementArr);
    }

    @Override
    protected FieldPolynomial createPolynomial(FieldElement fieldElement, FieldElement fieldElement2) {
        return new Polynomial(this, fieldElement, fieldElement2);
    }

    @Override
    public PolynomialSelector createSelector(final FieldPolynomial[] fieldPolynomialArr, int i, final int i2) {
        // Each polynomial takes a 14-int slot, with its first element in ints 0 to 6 and its
        // second in ints 7 to 13, so 3 polynomials need 42 ints. Entries are read from
        // fieldPolynomialArr starting at offset i, and both elements must be ElementImpl or the
        // casts throw.
        final int[] iArr = new int[i2 * 14];
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            FieldPolynomial polynomial = fieldPolynomialArr[i + i4];
            WordArrays.copy(((ElementImpl) polynomial.firstElement()).words, 0, iArr, i3);
            WordArrays.copy(((ElementImpl) polynomial.secondElement()).words, 0, iArr, i3 + 7);
            i3 += 14;
        }
        return new SelectorBase() {

            @Override
            public int size() {
                return i2;
            }

            @Override
            public FieldPolynomial selectConstantTime(int i5) {
                int[] firstWords = WordArrays.newWords();
                int[] secondWords = WordArrays.newWords();
                int i6 = 0;
                // Every slot is visited whatever the index, and a mask keeps only the matching
                // slot's words, so XOR into the zeroed arrays leaves exactly that slot. For index
                // 2, slot 2 gives (0-1)>>31 = -1 and slot 3 gives (1-1)>>31 = 0. An index at or
                // past size matches no slot and yields all-zero words.
                for (int i7 = 0; i7 < i2; i7++) {
                    // all ones when i7 == i5, otherwise zero
                    int i8 = ((i7 ^ i5) - 1) >> 31;
                    for (int i9 = 0; i9 < 7; i9++) {
                        firstWords[i9] = firstWords[i9] ^ (iArr[i6 + i9] & i8);
                        secondWords[i9] = secondWords[i9] ^ (iArr[i6 + 7 + i9] & i8);
                    }
                    i6 += 14;
                }
                return createFromWords(firstWords, secondWords);
            }

            @Override
            public FieldPolynomial select(int i5) {
                int[] firstWords = WordArrays.newWords();
                int[] secondWords = WordArrays.newWords();
                int i6 = 0;
                for (int i7 = 0; i7 < i2; i7++) {
                    // all ones when i7 == i5, otherwise zero
                    int i8 = ((i7 ^ i5) - 1) >> 31;
                    for (int i9 = 0; i9 < 7; i9++) {
                        firstWords[i9] = firstWords[i9] ^ (iArr[i6 + i9] & i8);
                        secondWords[i9] = secondWords[i9] ^ (iArr[i6 + 7 + i9] & i8);
                    }
                    i6 += 14;
                }
                return createFromWords(firstWords, secondWords);
            }

            private FieldPolynomial createFromWords(int[] iArr2, int[] iArr3) {
                // The scanned words go into new ElementImpl wrappers, so callers get fresh arrays
                // rather than the table's ints.
                return BinaryField.this.createPolynomial(new ElementImpl(iArr2), new ElementImpl(iArr3), BinaryField.defaultElements);
            }
        };
    }

    @Override
    protected FieldBase createField() {
        return new BinaryField();
    }

    @Override
    public boolean isRadix(int i) {
        return i == 2;
    }

    public BinaryField() {
        // The zero polynomial has null elements, and order is read from its hex bytes as a
        // positive big-endian value.
        super(MODULUS);
        this.zeroPolynomial = new Polynomial(this, null, null);
        this.elementOne = fromBigInteger(FieldConstants.ONE);
        this.elementFive = fromBigInteger(BigInteger.valueOf(5L));
        this.order = new BigInteger(1, HexUtil.hexToBytes("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.bigOne = BigInteger.valueOf(1L);
        this.radix = 2;
    }
}
