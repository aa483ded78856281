/*
 * Immutable holder of two BigInteger values and a RotationParameters object. Only primary has a
 * public getter; secondary and rotation are reachable from subclasses and the package.
 */
package o;

import java.math.BigInteger;

public class ResolutionValue {
    protected final BigInteger primary;
    protected final BigInteger secondary;
    protected final RotationParameters rotation;

    public BigInteger getPrimary() {
        return this.primary;
    }

    public ResolutionValue(BigInteger primary, BigInteger secondary, RotationParameters rotation) {
        this.primary = primary;
        this.secondary = secondary;
        this.rotation = rotation;
    }
}
