/*
 * Contract for producing a formatted CharSequence from text and a TextType, in two variants.
 */
package o;

public interface TextFormatter
{

    CharSequence format(CharSequence text, TextType type);


    CharSequence formatWithResult(CharSequence text, TextType type);
}
