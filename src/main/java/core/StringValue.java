/*
 * Builds a value from bytes and a flag, package-only, or publicly from a String, delegating both
 * to StringValueBase.
 */
package core;

public class StringValue extends StringValueBase {
    StringValue(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }

    public StringValue(String value) {
        super(value);
    }
}
