/*
 * Mutable pair of public int fields, both zero until assigned.
 */
package o;

public class DefaultValues {
    public int first;
    public int second;
}
