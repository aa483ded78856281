package o;

public class PropertyAccessor extends PropertyReferenceBase {

    /**
     * flags is 1 unless owner is a TypeHandle. owner must be a JavaClassOwner, or the cast throws.
     */
    public PropertyAccessor(ReferenceOwner owner, String name, String signature) {
        super(NO_RECEIVER, ((JavaClassOwner) owner).getJClass(), name, signature,
                !(owner instanceof TypeHandle) ? 1 : 0);
    }

    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyAccessor(Object receiver, Class owner, String name, String signature, int flags) {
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
