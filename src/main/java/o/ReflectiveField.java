/*
 * A Kotlin mutable property reference with no bound receiver unless one is passed. get and set
 * call the reflected getter and setter.
 */
package o;

public class ReflectiveField extends kotlin.jvm.internal.MutablePropertyReference0 {
    public ReflectiveField(kotlin.reflect.KDeclarationContainer container, String str, String str2) {
        // The last flag is 1 when the container is not a KClass. The cast fails for a container
        // that is not class-based.
        super(NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) container).getJClass(), str, str2, !(container instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    public ReflectiveField(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    public ReflectiveField(Object obj, Class cls, String str, String str2, int i) {
        // This form binds the given receiver object instead of NO_RECEIVER.
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public void set(Object obj) {
        getSetter().call(obj);
    }
}
