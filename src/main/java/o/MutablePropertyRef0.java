package o;

import kotlin.jvm.internal.Reflection;

public abstract class MutablePropertyRef0 extends PropertyReference implements MutableProperty0 {
    /**
     * Same getter as getGetter, exposed through the base type.
     */
    public Property.Getter getBaseGetter() {
        return getGetter();
    }

    public MutableProperty.Setter getBaseSetter() {
        return getSetter();
    }

    public MutablePropertyRef0() {
    }

    public MutablePropertyRef0(Object receiver) {
        super(receiver);
    }

    public MutablePropertyRef0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        // Getter, setter and delegate below all go through the property built here.
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments reads the current value.
        return get();
    }

    @Override
    public Property0.Getter getGetter() {
        return ((MutableProperty0) getReflected()).getGetter();
    }

    @Override
    public MutableProperty0.Setter getSetter() {
        return ((MutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty0) getReflected()).getDelegate();
    }
}
