/*
 * Wraps a single boolean as a typed argument whose declared type is Boolean.
 */
package o;

public final class BooleanArgument
extends TypedArgument<Boolean> {
    private static final long serialVersionUID = 1;
    protected final boolean value;

    public BooleanArgument(boolean value) {
        super(Boolean.class);
        this.value = value;
    }
}
