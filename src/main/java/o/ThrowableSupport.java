package o;

import java.lang.reflect.Method;

public class ThrowableSupport {
    static final class AddSuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final AddSuppressedMethods INSTANCE = new AddSuppressedMethods();

        private AddSuppressedMethods() {
        }

        static {
            Method[] methods = Throwable.class.getMethods();
            Checks.checkNotNull(methods);
            int length = methods.length;
            int i = 0;
            Method method;
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                if (Checks.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Checks.checkNotNullExpressionValue(parameterTypes, "");
                    if (Checks.areEqual(ArrayExtensions.singleOrNull((Object[]) parameterTypes), Throwable.class)) {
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
                if (Checks.areEqual(method2.getName(), "getSuppressed")) {
                    break;
                }
                i2++;
            }
            getSuppressedMethod = method2;
        }
    }

    public void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            Checks.checkNotNullParameter(exception, "");
            Checks.checkNotNullParameter(suppressed, "");
            Method method = AddSuppressedMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(exception, suppressed);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public RandomSource defaultPlatformRandom() {
        return (RandomSource) new DefaultRandomSource();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
