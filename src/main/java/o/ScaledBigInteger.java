/*
 * Binary fixed-point number: the BigInteger holds value·2^scale, so scale counts fractional bits.
 * Arithmetic between two instances needs equal scales, which checkScale enforces, and setScale
 * shifts to change the scale. floor and round give integers, and toString prints the integer part,
 * a point, and the fraction as binary digits.
 */
package o;

import java.math.BigInteger;

class ScaledBigInteger
{
    /**
     * Scaled raw value; value 13 with scale 2 stands for 13/4 = 3.25.
     */
    private final BigInteger value;
    private final int scale;
    
    /**
     * Value 13 at scale 2 gives floor 3 and fraction 13 − 12 = 1, printed as binary "01", so
     * "3.01". For a negative value the fraction is replaced by 2^scale minus it, and a nonzero
     * fraction raises the floored integer part by one.
     */
    public String toString()
    {
        if (this.scale == 0) {
            return this.value.toString();
        }
        BigInteger bigInteger = this.floor();
        BigInteger bigInteger2 = this.value.subtract(bigInteger.shiftLeft(this.scale));
        if (this.value.signum() == -1) {
            bigInteger2 = BigIntConstants.ONE.shiftLeft(this.scale).subtract(bigInteger2);
        }
        if (bigInteger.signum() == -1 && !bigInteger2.equals(BigIntConstants.ZERO)) {
            bigInteger = bigInteger.add(BigIntConstants.ONE);
        }
        final String string = bigInteger.toString();
        // fractional part is written as binary digits, left-padded with zeros to the scale
        final char[] array = new char[this.scale];
        final String string2 = bigInteger2.toString(2);
        final int length = string2.length();
        final int i = this.scale - length;
        for (int n = 0; n < i; ++n) {
            array[n] = '0';
        }
        for (int n2 = 0; n2 < length; ++n2) {
            array[i + n2] = string2.charAt(n2);
        }
        return new StringBuffer(string).append(".").append(new String(array)).toString();
    }
    
    public ScaledBigInteger(final BigInteger value, final int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        this.value = value;
        this.scale = scale;
    }
    
    public ScaledBigInteger subtract(final ScaledBigInteger scaledBigInteger) {
        return this.add(scaledBigInteger.negate());
    }
    
    private void checkScale(final ScaledBigInteger scaledBigInteger) {
        if (this.scale != scaledBigInteger.scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
        }
    }
    
    // adds one half before flooring
    public BigInteger round() {
        // One half is 1 at scale 1, shifted to this scale: 3.5 at scale 1 (value 7) becomes 8,
        // floor 4. At scale 0 the half shifts down to 0, so the result is the value itself.
        return this.add(new ScaledBigInteger(BigIntConstants.ONE, 1).setScale(this.scale)).floor();
    }
    
    public ScaledBigInteger subtractUnscaled(final BigInteger bigInteger) {
        // Shifts the integer up to this scale first: 3.25 (13, scale 2) minus 1 gives 13 − 4 = 9,
        // which is 2.25.
        return new ScaledBigInteger(this.value.subtract(bigInteger.shiftLeft(this.scale)), this.scale);
    }
    
    public ScaledBigInteger negate() {
        return new ScaledBigInteger(this.value.negate(), this.scale);
    }
    
    public int hashCode() {
        return this.value.hashCode() ^ this.scale;
    }
    
    public int getScale() {
        return this.scale;
    }
    
    public BigInteger floor() {
        // The arithmetic shift floors toward negative infinity: value −3 at scale 2 (−0.75) gives
        // −1.
        return this.value.shiftRight(this.scale);
    }
    
    public boolean equals(final Object o) {
        return this == o || (o instanceof ScaledBigInteger && this.value.equals(((ScaledBigInteger)o).value) && this.scale == ((ScaledBigInteger)o).scale);
    }
    
    public int compareTo(final BigInteger bigInteger) {
        // Compares against an integer by scaling that integer up to this scale.
        return this.value.compareTo(bigInteger.shiftLeft(this.scale));
    }
    
    public ScaledBigInteger setScale(final int n) {
        if (n < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        if (n == this.scale) {
            return this;
        }
        // Shifting up is exact; shifting down drops low bits, so 13 at scale 2 becomes 6 at scale
        // 1, which is 3.0.
        return new ScaledBigInteger(this.value.shiftLeft(n - this.scale), n);
    }
    
    public ScaledBigInteger add(final ScaledBigInteger scaledBigInteger) {
        this.checkScale(scaledBigInteger);
        return new ScaledBigInteger(this.value.add(scaledBigInteger.value), this.scale);
    }
}
