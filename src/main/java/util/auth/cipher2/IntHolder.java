/*
 * Mutable holder of five public int fields with no methods; each defaults to zero.
 */
package util.auth.cipher2;

public class IntHolder {
    public int value;
    public int index;
    public int valueOf;
    public int position;
    public int offset;
}
