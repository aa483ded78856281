/*
 * DefaultFormatter implements this; a negative maxLength there means no limit.
 */
package common;

/**
 * Turns a character count and its limit into the text of an input field's counter.
 */
public interface CounterFormat {
    String format(int length, int maxLength);
}
