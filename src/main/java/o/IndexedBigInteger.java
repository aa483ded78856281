/*
 * Attaches a BigInteger value to the domain parameters kept by KeyParameters. Equality and hashing
 * combine the value with the parent's own checks.
 */
package o;

import java.math.BigInteger;

public class IndexedBigInteger extends KeyParameters {
    private BigInteger value;

    @Override // o.KeyParameters
    public int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }

    public BigInteger getValue() {
        return this.value;
    }

    @Override // o.KeyParameters
    public boolean equals(Object other) {
        if (!(other instanceof IndexedBigInteger)) {
            return false;
        }
        // The other object's value must be non-null, because equals is called on it.
        return ((IndexedBigInteger) other).getValue().equals(this.value) && super.equals(other);
    }

    public IndexedBigInteger(BigInteger v, DomainParameters c) {
        super(false, c);
        this.value = v;
    }
}
