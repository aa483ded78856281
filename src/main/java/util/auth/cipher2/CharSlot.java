/*
 * Mutable fields with no methods; every int starts at zero and every char at the zero char until a
 * caller sets it.
 */
package util.auth.cipher2;

/**
 * Cursor of the string decoders: an index and the char that a reflected step method puts in the slot.
 */
public class CharSlot {
    public int index;
    public int position;
    public int AuthInput;
    public int AuthMode;
    public char value;
    public char values;
    public char current;
}
