/*
 * Holds a name string for a converter whose declared target type is Object.
 */
package o;

public class StringConverter extends TypedConverter<Object> {
    protected final String name;

    public StringConverter(String name) {
        super(Object.class);
        this.name = name;
    }
}
