/*
 * Holds one process-wide PlatformImplementations instance, created once at class initialization
 * from the JDK 8 variant. If the cast fails, the class loaders of the instance and of the base
 * type are compared. A mismatch is reported with both loaders named; otherwise the original cast
 * error is rethrown.
 */
package core;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.jdk8.JDK8PlatformImplementations;

public final class ImplementationHolder {
    public static final PlatformImplementations implementation;

    static {
        try {
            JDK8PlatformImplementations description = new JDK8PlatformImplementations();
            PlatformImplementations group;
            try {
                group = (PlatformImplementations) description;
            } catch (ClassCastException e) {
                ClassLoader instanceClassLoader = description.getClass().getClassLoader();
                ClassLoader baseClassLoader = PlatformImplementations.class.getClassLoader();
                // Different loaders explain the failed cast, so a ClassNotFoundException naming
                // both replaces it.
                if (!Intrinsics.areEqual(instanceClassLoader, baseClassLoader)) {
                    throw new ClassNotFoundException("Instance class was loaded from a different classloader: "
                            + instanceClassLoader + ", base type classloader: " + baseClassLoader, (Throwable) e);
                }
                throw e;
            }
            implementation = group;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
