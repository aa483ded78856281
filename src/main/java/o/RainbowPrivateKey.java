/*
 * Rainbow signature private key made of two affine maps (matrices A1, A2 with constant vectors b1,
 * b2), the vinegar variable indices and the central layer polynomials. It keeps these arrays by
 * reference, encodes them as PKCS#8 by wrapping a RainbowPrivateKeyStructure in a
 * PrivateKeyEnvelope under the Rainbow algorithm identifier, and bases equals and hashCode on
 * every component.
 */
package o;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public class RainbowPrivateKey implements PrivateKey {

    private static final long serialVersionUID = 1L;
    private short[][] coeffA1;
    private short[] constantB1;
    private short[][] coeffA2;
    private short[] constantB2;
    private int[] vinegarIndices;
    private RainbowLayer[] polynomials;

    public RainbowPrivateKey(short[][] A1, short[] b1, short[][] A2, short[] b2,
                             int[] vinegarIndices, RainbowLayer[] polynomials) {
        // The arrays are stored without copying, so later changes made by the caller show up in
        // this key.
        this.coeffA1 = A1;
        this.constantB1 = b1;
        this.coeffA2 = A2;
        this.constantB2 = b2;
        this.vinegarIndices = vinegarIndices;
        this.polynomials = polynomials;
    }

    public RainbowPrivateKey(RainbowKeyParameters sk) {
        this(sk.getCoeffA1(), sk.getConstantB1(),
                sk.getCoeffA2(), sk.getConstantB2(),
                sk.getVinegarIndices(), sk.getLayers());
    }

    @Override
    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {

        RainbowPrivateKeyStructure keyParams = new RainbowPrivateKeyStructure(coeffA1, constantB1, coeffA2,
                constantB2, vinegarIndices, polynomials);
        AlgorithmId algId;
        try {
            algId = new AlgorithmId(AlgorithmOids.RAINBOW, DefaultAlgorithmParams.INSTANCE);
            PrivateKeyEnvelope privKey = new PrivateKeyEnvelope(algId, keyParams);
            return privKey.encode();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception, so callers must check the
            // result.
            return null;
        }
    }

    /**
     * Each getter returns the stored array itself; writing through it changes this key's equality
     * and hash.
     */
    public short[][] getCoeffA1() {
        return coeffA1;
    }

    public short[] getConstantB1() {
        return constantB1;
    }

    public short[][] getCoeffA2() {
        return coeffA2;
    }

    public short[] getConstantB2() {
        return constantB2;
    }

    public int[] getVinegarIndices() {
        return vinegarIndices;
    }

    public RainbowLayer[] getPolynomials() {
        return polynomials;
    }

    @Override
    public boolean equals(Object other) {
        if ((other == null) || !(other instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey otherKey = (RainbowPrivateKey) other;

        boolean rez = true;
        // Matrices and short vectors are compared through ArrayCompare, the int indices through
        // Arrays.equals.
        rez &= ArrayCompare.equalMatrices(coeffA1, otherKey.getCoeffA1()) &&
                ArrayCompare.equalMatrices(coeffA2,
                        otherKey.getCoeffA2()) && ArrayCompare.equalVectors(
                constantB1, otherKey.getConstantB1()) && ArrayCompare.equalVectors(constantB2,
                otherKey.getConstantB2())
                && Arrays.equals(vinegarIndices, otherKey.getVinegarIndices());
        // Checked first so the loop can index the other key's layers at this key's positions
        // without going out of bounds.
        if (polynomials.length != otherKey.getPolynomials().length) {
            return false;
        }
        // Every layer pair is compared, last to first, and ANDed into rez, so a single mismatch
        // makes the result false.
        for (int i = polynomials.length - 1; i >= 0; i--) {
            rez &= polynomials[i].equals(otherKey.getPolynomials()[i]);
        }

        return rez;
    }

    @Override
    public int hashCode() {
        // Seeded with the layer count: with 2 layers and A1 hashing to 5, hash starts at 37*2+5 =
        // 79; each later part is folded in as 37*hash plus its hash.
        int hash = 37 * polynomials.length + CollectionUtils.hashShortMatrix(coeffA1);
        hash = 37 * hash + CollectionUtils.hashShorts(constantB1);
        hash = 37 * hash + CollectionUtils.hashShortMatrix(coeffA2);
        hash = 37 * hash + CollectionUtils.hashShorts(constantB2);
        hash = 37 * hash + CollectionUtils.hashInts(vinegarIndices);
        for (int i = polynomials.length - 1; i >= 0; i--) {
            hash = 37 * hash + polynomials[i].hashCode();
        }
        return hash;

    }


}
