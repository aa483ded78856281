/*
 * Thirteen public int fields and one char, all zero at construction, with no methods. Callers read
 * and write them directly, so each field's meaning comes from the caller.
 */
package util.auth.cipher2;

/**
 * Cursor of the string decoders: indexes, the row/column pair of a table lookup and the
 * current/previous chars, moved on by their reflected step methods.
 */
public class ValueHolder {
    public int index;
    public int position;
    public int value;
    public int values;
    public int valueOf;
    public int counter;
    public int shift;
    public int AuthInput;
    public int AuthMode;
    public int AuthResultCode;
    public int AuthService;
    public int getAuthMode;
    public char current;
}
