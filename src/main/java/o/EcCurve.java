/*
 * Defines a prime-field elliptic curve with a = 0 and cofactor 1, whose field elements hold eight
 * ints each. The constructor fixes the coefficients, the order and coordinate system 2, the only
 * one supportsCoordinateSystem accepts. createRawPoint builds points on this curve.
 * createLookupTable packs a run of points into one flat int table and returns readers over it.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcCurve extends AbstractCurve.PrimeFieldCurve {
  public static final BigInteger q = FieldElementImpl.Q;

  /**
   * A single shared z coordinate of one, handed to every point that a lookup table builds.
   */
  private static final FieldElement[] zs = new FieldElement[]{
      new FieldElementImpl(BigInteger.ONE)};
  /**
   * The point at infinity has null coordinates, and getInfinity returns this same instance on
   * every call.
   */
  protected PointImpl infinity = new PointImpl(this, null, null);

  public EcCurve() {
    super(q);
    this.b = fromBigInteger(Constants.COEFF_B);
    this.a = fromBigInteger(BigInteger.ZERO);
    this.n = new BigInteger(1,
        HexUtils.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
    this.h = BigInteger.valueOf(1);
    this.coord = 2;
  }

  @Override
  public FieldElement randomFieldElement(SecureRandom r) {
    int[] x = Nat.create();
    FieldRandom.fillRandom(r, x);
    return new FieldElementImpl(x);
  }

  @Override
  public Point getInfinity() {
    return this.infinity;
  }

  @Override
  public int getFieldSize() {
    return q.bitLength();
  }

  @Override
  public FieldElement fromBigInteger(BigInteger x) {
    return new FieldElementImpl(x);
  }

  @Override
  protected Point createRawPoint(FieldElement x, FieldElement y,
      FieldElement[] zs) {
    return new PointImpl(this, x, y, zs);
  }

  @Override
  protected Point createRawPoint(FieldElement x, FieldElement y) {
    return new PointImpl(this, x, y);
  }

  @Override
  public LookupTable createLookupTable(Point[] points, int off, final int count) {
    // Each point takes 16 ints, its x at offset 0 and its y at offset 8. For example, count 3
    // gives 48 ints, with point 1 at 16..31.
    final int[] table = new int[count * 16];
    int pos = 0;
    for (int i = 0; i < count; ++i) {
      Point p = points[off + i];
      Nat.copy(((FieldElementImpl) p.getX()).x, 0, table, pos);
      pos += 8;
      Nat.copy(((FieldElementImpl) p.getY()).x, 0, table, pos);
      pos += 8;
    }

    return new AbstractLookupTable() {
      @Override
      public Point lookup(int index) {
        int[] x = Nat.create();
        int[] y = Nat.create();
        int pos = 0;

        // Every entry is read; the mask keeps only the one at index.
        for (int i = 0; i < count; ++i) {
          // The mask is all ones when i equals index and zero otherwise. For index 2, i = 2 gives
          // (0 - 1) >> 31 = -1, while i = 3 gives (1 - 1) >> 31 = 0. A non-negative index at or
          // past count selects nothing, so the result has all-zero coordinates. The time taken
          // does not depend on index.
          int mask = ((i ^ index) - 1) >> 31;

          for (int j = 0; j < 8; ++j) {
            x[j] ^= table[pos + j] & mask;
            y[j] ^= table[pos + 8 + j] & mask;
          }

          pos += 16;
        }

        return this.createPoint(x, y);
      }

      @Override
      public Point lookupVar(int index) {
        int[] x = Nat.create();
        int[] y = Nat.create();
        // Only the chosen entry is read, so the time taken depends on index. An index outside
        // 0..count-1 throws ArrayIndexOutOfBoundsException at the table access.
        int pos = index * 16;

        for (int j = 0; j < 8; ++j) {
          x[j] = table[pos + j];
          y[j] = table[pos + 8 + j];
        }

        return this.createPoint(x, y);
      }

      @Override
      public int getSize() {
        return count;
      }

      private Point createPoint(int[] x, int[] y) {
        // Points read from the table get the shared zs array as their z coordinates.
        return EcCurve.this.createRawPoint(new FieldElementImpl(x), new FieldElementImpl(y), zs);
      }
    };
  }
  @Override
  protected AbstractCurve createCurve() {
    return new EcCurve();
  }

  @Override
  public boolean supportsCoordinateSystem(int coord) {
    return coord == 2;
  }
}
