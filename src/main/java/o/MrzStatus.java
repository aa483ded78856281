/*
 * Three outcomes of looking for a machine-readable zone: none, too far, or good.
 */
package o;

public enum MrzStatus {
    NoMrz,
    TooFar,
    GoodMrz
}
