/*
 * Public mutable pair of chars plus two int values; it has no logic.
 */
package core;

public class CharPair {
    public char first;
    public char second;
    public int firstValue;
    public int secondValue;
}
