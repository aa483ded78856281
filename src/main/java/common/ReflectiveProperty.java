/*
 * Property reference with no receiver, read by calling its getter. The first two constructors bind
 * NO_RECEIVER, and the third accepts an explicit receiver.
 */
package common;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ReflectiveProperty extends PropertyReference0 {
    /**
     * The owner must be a ClassBasedDeclarationContainer or the cast throws; its Java class
     * becomes the owner passed on.
     */
    public ReflectiveProperty(KDeclarationContainer owner, String name, String signature) {
        // The arity flag is 1 unless the owner is a KClass, in which case it is 0.
        super(NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                !(owner instanceof KClass) ? 1 : 0);
    }

    public ReflectiveProperty(Class owner, String name, String signature, int arity) {
        super(NO_RECEIVER, owner, name, signature, arity);
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
