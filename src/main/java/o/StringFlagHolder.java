/*
 * Extends FlagHolder, built from a boolean, with a string fixed at construction.
 */
package o;

public class StringFlagHolder extends FlagHolder {
    private final String extraValue;

    public String getExtraValue() {
        return extraValue;
    }

    public StringFlagHolder(boolean flag, String value) {
        super(flag);
        this.extraValue = value;
    }
}
