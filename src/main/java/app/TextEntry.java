/*
 * Gives callers the entry's text as a CharSequence through one getter.
 */
package app;

/**
 * An entry that holds a piece of text, such as the contents of an input field.
 */
public interface TextEntry {
    CharSequence getText();
}
