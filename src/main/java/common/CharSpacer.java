/*
 * Turns a text into a spaced-out copy.
 */
package common;

/**
 * Puts a space between the characters of a text, so that a screen reader reads it character by
 * character.
 */
public final class CharSpacer {
    private CharSpacer() {
    }

    public static CharSequence spaceOut(CharSequence text) {
        // Room for each character plus one space between each pair; e.g. "123" becomes "1 2 3",
        // five characters, and an empty text gives an empty string.
        StringBuilder builder = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            // A space goes before every character but the first, so there is none at either end.
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(text.charAt(i));
        }
        return builder.toString();
    }
}
