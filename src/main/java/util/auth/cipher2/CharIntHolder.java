/*
 * Plain mutable holder of public char and int fields with no behaviour; nothing links the fields
 * to each other, and each starts at zero or the null char.
 */
package util.auth.cipher2;

public class CharIntHolder {
    public char firstChar;
    public char secondChar;
    public int firstInt;
    public int secondInt;
    public int position;
    public int count;
    public int index;
    public int counter;
    public int AuthResultCode;
    public int AuthInput;
    public int values;
    public int AuthMode;
    public int offset;
    public int step;
    public int valueOf;
    public char current;
    public char previous;
    public char currentChar;
    public char previousChar;
}
