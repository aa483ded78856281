/*
 * Wraps a BigInteger as a degree-1 field whose equality and hash depend only on that value, so two
 * instances holding equal values compare equal.
 */
package o;

import java.math.BigInteger;

class IntegerField implements FieldInfo {

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the value alone; a null value throws
        // NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntegerField)) {
            return false;
        }
        IntegerField field = (IntegerField) other;
        return this.value.equals(field.value);
    }

    protected final BigInteger value;

    IntegerField(BigInteger exponent) {
        this.value = exponent;
    }

    @Override
    public BigInteger getValue() {
        return this.value;
    }

    @Override
    public int getDegrees() {
        return 1;
    }
}
