/*
 * Records one reflective method invocation: its class, the receiver, the Method and the arguments.
 * Instances are built inside the package, and toString gives a readable summary.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public final class MethodCall
{
    private final Class<?> declaringClass;
    /**
     * May be null, so callers must check it before use.
     */
    @Nullable
    private final Object receiver;
    private final Method method;
    private final List<?> args;
    
    MethodCall(final Class<?> declaringClass, @Nullable final Object receiver, final Method method, final List<?> list) {
        this.declaringClass = declaringClass;
        this.receiver = receiver;
        this.method = method;
        // Read-only view: the list passed in must not be null, and changes made to it later still
        // show through.
        this.args = Collections.unmodifiableList(list);
    }
    
    public Class<?> getDeclaringClass() {
        return this.declaringClass;
    }
    
    public Method getMethod() {
        return this.method;
    }
    
    @Override
    public String toString() {
        // For example, class a.Foo, method bar and args ["x", 1] give "a.Foo.bar() [x, 1]".
        return String.format("%s.%s() %s", this.declaringClass.getName(), this.method.getName(), this.args);
    }
}
