package shared;

/** The PIN that the user typed into the PIN pad, handed to the screen when it moves on. */
public final class PinCode {
    private final char[] value;

    public PinCode(char[] value) {
        this.value = value;
    }

    /** The PIN's digits. */
    public char[] getValue() {
        return value;
    }
}
