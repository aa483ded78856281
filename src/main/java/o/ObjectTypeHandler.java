/*
 * Type handler bound to Object.class, with one shared instance in INSTANCE.
 */
package o;

public class ObjectTypeHandler extends TypeHandler<Object> {
   public static final ObjectTypeHandler INSTANCE = new ObjectTypeHandler();

   public ObjectTypeHandler() {
      super(Object.class);
   }
}
