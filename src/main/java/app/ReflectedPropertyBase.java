/*
 * Base for a writable one-argument property reference. Its getter, setter and delegate lookups are
 * all forwarded to the object from getReflected, which computeReflected builds through
 * ReflectionSupport.mutableProperty1. invoke reads the property for the given receiver by calling
 * get. The constructors pass the receiver, the owner class, two strings and an integer straight on
 * to MutablePropertyRefBase.
 */
package app;

public abstract class ReflectedPropertyBase extends MutablePropertyRefBase implements WritableProperty1 {
    public ReadableProperty.Getter getGetterTyped() {
        return this.getGetter();
    }
    
    public WritableProperty.Setter getSetterTyped() {
        return this.getSetter();
    }
    
    public ReflectedPropertyBase() {
    }
    
    public ReflectedPropertyBase(final Object o) {
        super(o);
    }
    
    public ReflectedPropertyBase(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }
    
    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.mutableProperty1(this);
    }
    
    @Override
    public Object invoke(final Object o) {
        return this.get(o);
    }
    
    @Override
    public ReadableProperty1.Getter getGetter() {
        return ((WritableProperty1)this.getReflected()).getGetter();
    }
    
    @Override
    public WritableProperty1.Setter getSetter() {
        return ((WritableProperty1)this.getReflected()).getSetter();
    }
    
    @Override
    public Object getDelegate(final Object o) {
        return ((WritableProperty1)this.getReflected()).getDelegate(o);
    }
}
