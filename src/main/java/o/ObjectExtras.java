/*
 * A TypedConverter bound to Object.class that adds nothing beyond that binding.
 */
package o;

public class ObjectExtras extends TypedConverter<Object> {
    public ObjectExtras() {
        super(Object.class);
    }
}
