/*
 * Holds one shared TypeHolder instance bound to Object.class.
 */
package o;

public class ObjectType extends TypeHolder<Object> {
  public static final ObjectType INSTANCE = new ObjectType();

  private ObjectType() {
    super(Object.class);
  }
}
