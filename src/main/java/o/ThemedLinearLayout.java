package o;

import kotlin.reflect.KProperty0;
import kotlin.jvm.internal.PropertyReference;

/**
 * Only forwards its constructors to PropertyReference; any extra state lives in subclasses.
 */
public abstract class ThemedLinearLayout extends PropertyReference implements KProperty0 {
    public ThemedLinearLayout() {}

    public ThemedLinearLayout(Object receiver) {
        super(receiver);
    }

    public ThemedLinearLayout(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
