/*
 * Describes a field by two numbers: its characteristic and its degree.
 */
package o;

import java.math.BigInteger;

/**
 * A finite field, told by its value (the characteristic) and its degree over the prime field.
 */
interface FieldInfo {
    BigInteger getValue();

    int getDegrees();
}
