/*
 * Forwards a degree to BouncyCastle's PolynomialRingGF2 and returns its irreducible polynomial
 * with the coefficients as the int's bits.
 */
package core;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;

/**
 * The irreducible field polynomial of a given degree over GF(2), from BouncyCastle.
 */
final class FieldPolynomials {
    private FieldPolynomials() {
    }

    static int forDegree(int degree) {
        return PolynomialRingGF2.getIrreduciblePolynomial(degree);
    }
}
