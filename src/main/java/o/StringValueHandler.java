package o;

/**
 * Value handler bound to the String type.
 */
public final class StringValueHandler extends ValueHandler<String> {

    private static final long serialVersionUID = 1L;

    public StringValueHandler() {
        super(String.class);
    }
}
