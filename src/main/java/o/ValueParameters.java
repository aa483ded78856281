/*
 * Adds a BigInteger value to BaseParameters and makes it part of equality. equals needs another
 * ValueParameters with an equal value whose base state also compares equal. hashCode XORs the
 * value's hash with the base hash, so equal objects hash alike.
 */
package o;

import java.math.BigInteger;

public class ValueParameters extends BaseParameters {
    private BigInteger value;

    @Override
    public int hashCode() {
        return this.value.hashCode() ^ super.hashCode();
    }

    public ValueParameters(BigInteger bigInteger, ParameterSet parameterSet) {
        super(true, parameterSet);
        this.value = bigInteger;
    }

    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ValueParameters)) {
            return false;
        }
        return ((ValueParameters) obj).getValue().equals(this.value) && super.equals(obj);
    }
}
