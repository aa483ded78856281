/*
 * Holds two big integers and an int kind as one value that only the constructors set. Equality and
 * hashing cover all three, so ElGamalKeyParameters can compare keys through it.
 */
package o;

import java.math.BigInteger;

public class ElGamalParameters implements CipherInitParameters
{
    private int kind;
    private BigInteger xValue;
    private BigInteger yValue;
    
    @Override
    public int hashCode() {
        // Both values are dereferenced here, so they must be non-null. For example, value hashes
        // of 6 and 3 with kind 1 give (6 ^ 3) + 1 = 6.
        return (this.xValue().hashCode() ^ this.yValue().hashCode()) + this.kind;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ElGamalParameters)) {
            return false;
        }
        final ElGamalParameters k = (ElGamalParameters)o;
        return k.xValue().equals(this.xValue) && k.yValue().equals(this.yValue) && k.kind() == this.kind;
    }
    
    public int kind() {
        return this.kind;
    }
    
    public BigInteger yValue() {
        return this.yValue;
    }
    
    public BigInteger xValue() {
        return this.xValue;
    }
    
    public ElGamalParameters(final BigInteger xValue, final BigInteger yValue) {
        // Kind defaults to 0.
        this(xValue, yValue, 0);
    }
    
    public ElGamalParameters(final BigInteger xValue, final BigInteger yValue, final int kind) {
        this.yValue = yValue;
        this.xValue = xValue;
        this.kind = kind;
    }
}
