/*
 * Base for Kotlin references to a mutable property that takes no arguments. computeReflected
 * builds the reflected property through Reflection.mutableProperty0, and the getter, setter and
 * delegate are all read from that object. invoke just calls get, which subclasses supply.
 */
package o;

import kotlin.jvm.internal.Reflection;

public abstract class MutablePropertyRef0 extends kotlin.jvm.internal.MutablePropertyReference0 implements kotlin.reflect.KMutableProperty0 {
    public kotlin.reflect.KProperty.Getter getBaseGetter() {
        // Returns the same getter as getGetter, typed as the base KProperty.Getter.
        return getGetter();
    }

    public kotlin.reflect.KMutableProperty.Setter getBaseSetter() {
        return getSetter();
    }

    public MutablePropertyRef0() {
    }

    /**
     * The receiver binds the reference to one instance.
     */
    public MutablePropertyRef0(Object receiver) {
        super(receiver);
    }

    public MutablePropertyRef0(Object receiver, Class owner, String name, String signature, int flags) {
        // Owner, name and signature identify the property for reflection.
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public kotlin.reflect.KProperty0.Getter getGetter() {
        // The cast holds because computeReflected returns a mutableProperty0 result.
        return ((kotlin.reflect.KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public kotlin.reflect.KMutableProperty0.Setter getSetter() {
        return ((kotlin.reflect.KMutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((kotlin.reflect.KMutableProperty0) getReflected()).getDelegate();
    }
}
