/*
 * Kotlin FunctionReference with three constructors. Two of them pass NO_RECEIVER: one resolves the
 * owner class from a declaration container, and the other takes the class and flags directly. The
 * third forwards a caller-given receiver.
 */
package o;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;

public class SimpleFunctionReference extends FunctionReference{
    public SimpleFunctionReference(int type, KDeclarationContainer lambda, String expected, String actual) {
        // lambda must be a ClassBasedDeclarationContainer or the cast throws; flags become 1 unless lambda is a
        // KClass.
        super(type, NO_RECEIVER, ((ClassBasedDeclarationContainer) lambda).getJClass(),
                expected, actual, !(lambda instanceof KClass) ? 1 : 0);
    }

    public SimpleFunctionReference(int type, Class cls, String expected, String actual, int flags) {
        super(type, NO_RECEIVER, cls, expected, actual, flags);
    }


    /**
     * Bound form: the receiver is forwarded as given instead of NO_RECEIVER.
     */
    public SimpleFunctionReference(int type, Object receiver, Class cls, String expected, String actual, int flags) {
        super(type, receiver, cls, expected, actual, flags);
    }
}
