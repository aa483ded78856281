/*
 * Mutable holder of fifteen public int fields, not three, with no methods or logic; every field
 * defaults to zero until a caller assigns it.
 */
package util.auth.cipher2;

public class IntTriple {
    public int first;
    public int second;
    public int third;
    public int index;
    public int current;
    public int shift;
    public int input;
    public int valueOf;
    public int AuthResultCode;
    public int AuthInput;
    public int rotation;
    public int values;
    public int AuthMode;
    public int value;
    public int offset;
}
