/*
 * Gives suppressed-exception support through reflection, and also supplies a default Random. The
 * nested holder finds Throwable's addSuppressed(Throwable) and getSuppressed methods once, in its
 * static initializer, the first time it is used. addSuppressed then invokes the method it found,
 * or does nothing when the runtime lacks it. Any throwable from the reflective call is rethrown
 * unchecked.
 */
package o;

import java.lang.reflect.Method;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableSupport {
    static final class AddSuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final AddSuppressedMethods INSTANCE = new AddSuppressedMethods();

        private AddSuppressedMethods() {
        }

        static {
            // getMethods lists only public methods, including inherited ones.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            Method method;
            while (true) {
                if (i >= length) {
                    // Null marks the method as absent, and addSuppressed then skips the call.
                    method = null;
                    break;
                }
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "");
                    // singleOrNull yields the sole parameter type, or null when there are zero or
                    // several, so only the one-argument overload taking Throwable matches.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull((Object[]) parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            int i2 = 0;
            Method method2;
            while (true) {
                if (i2 >= length2) {
                    method2 = null;
                    break;
                }
                method2 = methods[i2];
                // Matched by name alone, so the first public method with that name is kept.
                if (Intrinsics.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }
            getSuppressedMethod = method2;
        }
    }

    public void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            Intrinsics.checkNotNullParameter(exception, "");
            Intrinsics.checkNotNullParameter(suppressed, "");
            Method method = AddSuppressedMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(exception, suppressed);
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable as it is, without wrapping, including checked
            // exceptions such as InvocationTargetException from invoke.
            throw sneakyThrow(undeclared);
        }
    }

    public Random defaultPlatformRandom() {
        return (Random) new FallbackThreadLocalRandom();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
