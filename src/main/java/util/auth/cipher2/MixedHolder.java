/*
 * Mutable holder of four public char fields and twenty public int fields with no methods;
 * getAuthMode is a plain int field, not an accessor, and every field starts at zero or the null
 * char.
 */
package util.auth.cipher2;

public class MixedHolder {
    public char charA;
    public char charB;
    public int intA;
    public int intB;
    public int intC;
    public int intD;
    public int intE;
    public int AuthInput;
    public int valueOf;
    public int AuthResultCode;
    public int getAuthMode;
    public int values;
    public int AuthMode;
    public int AuthService;
    public int index;
    public int first;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int firstRow;
    public int firstColumn;
    public int position;
    public char firstChar;
    public char secondChar;
}
