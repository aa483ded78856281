/*
 * Serves both formatter interfaces from one stateless class.
 */
package common;

/**
 * Leaves the text as it is and shows the counter as "length/limit", or the length alone when
 * there is no limit.
 */
public final class DefaultFormatter implements CounterFormat, InputFormat {
    @Override
    public String format(int length, int maxLength) {
        // Any negative limit counts as none, matching InputConfig's -1 default; e.g. (4, 10) gives
        // "4/10" and (4, -1) gives "4".
        return maxLength < 0 ? String.valueOf(length) : length + "/" + maxLength;
    }

    @Override
    public String formatForEditing(String text, InputConfig config) {
        return text;
    }

    @Override
    public String formatForDisplay(String text, InputConfig config) {
        return text;
    }
}
