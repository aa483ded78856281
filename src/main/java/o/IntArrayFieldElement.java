/*
 * Represents an element of the prime field modulo Q as an int limb array handled by Uint224, and
 * delegates each arithmetic step to P224FieldOps. Every operation writes into a newly created
 * array and wraps it in a new element. Operands are cast to IntArrayFieldElement, so other
 * FieldElement types cause a ClassCastException. sqrt drives the private helpers: isSpecial
 * screens the input, and tryStep (through powStep, mulStep and stepInner) searches from a start
 * value that is bumped by one after each failure. A final squaring confirms the root.
 */
package o;

import java.math.BigInteger;

public class IntArrayFieldElement extends FieldElement.PrimeFieldBase {
    public static final BigInteger Q = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF000000000000000000000001"));
    /**
     * The protected constructor stores the caller's array here without copying it.
     */
    protected int[] limbs;

    @Override // o.FieldElement.PrimeFieldBase
    public BigInteger toBigInteger() {
        return Uint224.toBigInteger(this.limbs);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public boolean testBitZero() {
        return Uint224.getBit(this.limbs, 0) == 1;
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement subtract(FieldElement b) {
        int[] z = Uint224.create();
        P224FieldOps.subtract(this.limbs, ((IntArrayFieldElement) b).limbs, z);
        return new IntArrayFieldElement(z);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement square() {
        int[] z = Uint224.create();
        P224FieldOps.square(this.limbs, z);
        return new IntArrayFieldElement(z);
    }

    // Returns null when this element has no square root.
    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own roots, so they return before any random start is drawn.
        if (Uint224.isZero(x) || Uint224.isOne(x)) {
            return this;
        }
        int[] x1 = Uint224.create();
        P224FieldOps.negate(x, x1);
        // This is a random start value below P. It is incremented until tryStep succeeds, and is
        // later reused as scratch for the checking square.
        int[] x2 = ModRandom.random(P224FieldOps.P);
        int[] t3 = Uint224.create();
        if (!isSpecial(x)) {
            return null;
        }
        while (!tryStep(x1, x2, t3)) {
            P224FieldOps.addOne(x2, x2);
        }
        // The candidate root is squared into x2 and returned only if the square equals x;
        // otherwise the result is null.
        P224FieldOps.square(t3, x2);
        if (Uint224.equal(x, x2)) {
            return new IntArrayFieldElement(t3);
        }
        return null;
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement negate() {
        int[] z = Uint224.create();
        P224FieldOps.negate(this.limbs, z);
        return new IntArrayFieldElement(z);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement multiply(FieldElement b) {
        int[] z = Uint224.create();
        P224FieldOps.multiply(this.limbs, ((IntArrayFieldElement) b).limbs, z);
        return new IntArrayFieldElement(z);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public boolean isZero() {
        return Uint224.isZero(this.limbs);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public boolean isOne() {
        return Uint224.isOne(this.limbs);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement invert() {
        int[] z = Uint224.create();
        P224FieldOps.invert(this.limbs, z);
        return new IntArrayFieldElement(z);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public int hashCode() {
        // Hashes limbs 0 to 6 together with Q's hash, so elements with equal limbs, which equals
        // treats as equal, get equal hashes.
        return Q.hashCode() ^ ArrayHashing.hashRange(this.limbs, 0, 7);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public int getFieldSize() {
        return Q.bitLength();
    }

    @Override // o.FieldElement.PrimeFieldBase
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayFieldElement)) {
            return false;
        }
        return Uint224.equal(this.limbs, ((IntArrayFieldElement) obj).limbs);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement divide(FieldElement b) {
        int[] c = Uint224.create();
        P224FieldOps.invert(((IntArrayFieldElement) b).limbs, c);
        P224FieldOps.multiply(c, this.limbs, c);
        return new IntArrayFieldElement(c);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement addOne() {
        int[] c = Uint224.create();
        P224FieldOps.addOne(this.limbs, c);
        return new IntArrayFieldElement(c);
    }

    @Override // o.FieldElement.PrimeFieldBase
    public FieldElement add(FieldElement b) {
        int[] c = Uint224.create();
        P224FieldOps.add(this.limbs, ((IntArrayFieldElement) b).limbs, c);
        return new IntArrayFieldElement(c);
    }

    // Runs mulStep from the candidate; once u reaches zero, the derived root is stored in r.
    private static boolean tryStep(int[] candidateRoot, int[] z, int[] r) {
        int[] u = Uint224.create();
        Uint224.copy(z, u);
        int[] y = Uint224.create();
        y[0] = 1;
        int[] v = Uint224.create();
        // powStep seeds u with z, y with one and v with the candidate, then advances them through
        // 127 mulStep rounds.
        powStep(candidateRoot, u, y, v, r);
        int[] u2 = Uint224.create();
        int[] v2 = Uint224.create();
        // Runs up to 95 more rounds, saving u and y before each one. When u reaches zero, the root
        // is the saved u divided by the saved y.
        for (int i = 1; i < 96; i++) {
            Uint224.copy(u, u2);
            Uint224.copy(y, v2);
            mulStep(u, y, v, r);
            if (Uint224.isZero(u)) {
                P224FieldOps.invert(v2, r);
                P224FieldOps.multiply(r, u2, r);
                return true;
            }
        }
        return false;
    }

    // Fixed chain of squarings and multiplications of x; true if the result is one.
    private static boolean isSpecial(int[] x) {
        int[] t = Uint224.create();
        int[] x1 = Uint224.create();
        Uint224.copy(x, t);
        // Each of the seven rounds squares t 2^i times and multiplies by the value held before
        // squaring, which raises x to 2^128 − 1. The 95 further squarings give an exponent of
        // (2^128 − 1)·2^95.
        for (int i = 0; i < 7; i++) {
            Uint224.copy(t, x1);
            P224FieldOps.squareN(t, 1 << i, t);
            P224FieldOps.multiply(t, x1, t);
        }
        P224FieldOps.squareN(t, 95, t);
        return Uint224.isOne(t);
    }

    /**
     * With arguments (a, b, c, r), this sets b to 2ab, a to a² + c, and c to c·a² shifted up two
     * bits and reduced, leaving a² in r. Argument order matters because every argument is
     * overwritten in place.
     */
    private static void mulStep(int[] p, int[] x, int[] y, int[] r) {
        P224FieldOps.multiply(x, p, x);
        P224FieldOps.twice(x, x);
        P224FieldOps.square(p, r);
        P224FieldOps.add(y, r, p);
        P224FieldOps.multiply(y, r, y);
        P224FieldOps.reduce32(LimbShift.shiftUpBits(7, y, 2, 0), y);
    }

    /**
     * Copies p into r3. Then, for i from 0 to 6, it saves r and r2, runs mulStep 2^i times (1, 2,
     * 4 … 64, so 127 in all), and merges the saved copies back with stepInner.
     */
    private static void powStep(int[] p, int[] r, int[] r2, int[] r3, int[] r4) {
        Uint224.copy(p, r3);
        int[] t = Uint224.create();
        int[] u = Uint224.create();
        for (int i = 0; i < 7; i++) {
            Uint224.copy(r, t);
            Uint224.copy(r2, u);
            int j = 1 << i;
            while (true) {
                j--;
                if (j < 0) {
                    break;
                }
                mulStep(r, r2, r3, r4);
            }
            stepInner(p, t, u, r, r2, r3, r4);
        }
    }

    /**
     * Combines the saved pair (rp, pu) with the advanced pair (r, r2). r becomes r·rp + r2·pu·p,
     * r2 becomes r2·rp + r·pu, and r3 becomes the new r2² times p. r4 is scratch.
     */
    private static void stepInner(int[] p, int[] rp, int[] pu, int[] r, int[] r2, int[] r3, int[] r4) {
        P224FieldOps.multiply(r2, pu, r4);
        P224FieldOps.multiply(r4, p, r4);
        P224FieldOps.multiply(r, rp, r3);
        P224FieldOps.add(r3, r4, r3);
        P224FieldOps.multiply(r, pu, r4);
        Uint224.copy(r3, r);
        P224FieldOps.multiply(r2, rp, r2);
        P224FieldOps.add(r2, r4, r2);
        P224FieldOps.square(r2, r3);
        P224FieldOps.multiply(r3, p, r3);
    }

    protected IntArrayFieldElement(int[] t) {
        this.limbs = t;
    }

    public IntArrayFieldElement(BigInteger x) {
        // Only values with 0 ≤ x < Q are accepted; null, negative or too-large values throw
        // IllegalArgumentException.
        if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224R1FieldElement");
        }
        this.limbs = P224FieldOps.fromBigInteger(x);
    }

    public IntArrayFieldElement() {
        this.limbs = Uint224.create();
    }
}
