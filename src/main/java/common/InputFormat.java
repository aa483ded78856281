/*
 * DefaultFormatter implements both methods by returning the text unchanged.
 */
package common;

/**
 * Formats an input field's text while it is edited and while it is only shown.
 */
public interface InputFormat {
    String formatForEditing(String text, InputConfig config);

    String formatForDisplay(String text, InputConfig config);
}
