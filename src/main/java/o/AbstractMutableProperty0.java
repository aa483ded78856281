/*
 * Zero-argument property reference: invoke() just calls get(). The getter and delegate are read
 * from the reflected property returned by getReflected(), which computeReflected supplies through
 * ReflectionSupport.property0.
 */
package o;

public abstract class AbstractMutableProperty0 extends ReflectivePropertyReference implements ReflectiveProperty {
    public AbstractMutableProperty0() {
    }

    public AbstractMutableProperty0(Object receiver) {
        super(receiver);
    }

    public AbstractMutableProperty0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    protected PropertyMirror computeReflected() {
        return ReflectionSupport.property0(this);
    }

    @Override
    public ReflectiveProperty.Getter getGetter() {
        // The cast expects the reflected object to be a ReflectiveProperty; any other type throws
        // ClassCastException here and in getDelegate.
        return ((ReflectiveProperty) getReflected()).getGetter();
    }

    public PropertyAccessors.Getter getTypedGetter() {
        return getGetter();
    }

    @Override
    public Object getDelegate() {
        return ((ReflectiveProperty) getReflected()).getDelegate();
    }
}
