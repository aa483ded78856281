/*
 * Plain mutable holder: public fields with defaults, which callers set directly.
 */
package common;

import android.text.InputType;

/**
 * Settings of an input field that its formatters and counter read: input type, line limits,
 * length limits and the formatting parameters.
 */
public final class InputConfig {
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public int lines = 1;
    public int minLines;
    public int maxLines;
    public int labelMaxLines;
    /**
     * -1 stands for no limit, the value that DefaultFormatter.format shows as the length alone.
     */
    public int maxLength = -1;
    /**
     * Same -1 default as maxLength.
     */
    public int counterMaxLength = -1;
    public boolean counterIgnoreSpaces;
    public int formatDecimalPlaces;
    public String formatParam;
    public int backgroundRes;
}
