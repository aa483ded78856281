/*
 * Property reference that takes one receiver. Calling it as a function reads the value with get.
 * The getter and delegate come from the reflected form, which computeReflected builds through
 * ReflectionSupport.property1.
 */
package common;

public abstract class ReflectiveLinearLayout extends PropertyReferenceBase implements OneArgProperty {
    public ReflectiveLinearLayout() {
    }

    public ReflectiveLinearLayout(Object receiver) {
        super(receiver);
    }

    public ReflectiveLinearLayout(Object receiver, Class owner, String name, String signature, int arity) {
        super(receiver, owner, name, signature, arity);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.property1(this);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public OneArgProperty.Getter getGetter() {
        // Casts the reflected object to OneArgProperty, so property1 must return one.
        return ((OneArgProperty) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate(Object first) {
        return ((OneArgProperty) getReflected()).getDelegate(first);
    }

    public ReflectedProperty.Getter getGetterForReflection() {
        return getGetter();
    }
}
