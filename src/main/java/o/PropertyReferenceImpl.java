/*
 * Property reference built on Kotlin's PropertyReference1, with three ways to create it: from a
 * declaration container, from a class with explicit flags, or with a bound receiver. Reads go
 * through the getter's reflective call.
 */
package o;

public class PropertyReferenceImpl extends kotlin.jvm.internal.PropertyReference1 {

    /**
     * flags is 1 unless owner is a TypeHandle. owner must be a JavaClassOwner, or the cast throws.
     */
    public PropertyReferenceImpl(kotlin.reflect.KDeclarationContainer owner, String name, String signature) {
        super(NO_RECEIVER, ((kotlin.jvm.internal.ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                !(owner instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    /**
     * NO_RECEIVER marks the reference as unbound, so every get must be given the receiver.
     */
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is passed explicitly to the getter on every read.
     */
    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

}
