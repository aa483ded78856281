/*
 * Mutable property reference with one receiver. get and set hand the receiver, and the value for
 * set, straight to the call method of the Kotlin base class's getter and setter.
 */
package o;

public class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1 {
    public MutablePropertyReference(kotlin.reflect.KDeclarationContainer classSource, String name, String signature) {
        // Flags become 1 when classSource is not a KClass and 0 when it is. classSource must be a
        // ClassBasedDeclarationContainer, or the cast throws ClassCastException.
        super(NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) classSource).getJClass(), name, signature, !(classSource instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    public void set(Object receiver, Object value) {
        getSetter().call(receiver, value);
    }
}
