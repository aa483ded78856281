package core;

import o.getViewGroup;
import kotlin.jvm.internal.Intrinsics;
import o.setDefaultNavigationContentDescription;

public final class ImplementationHolder {
    public static final getViewGroup implementation;

    static {
        try {
            setDefaultNavigationContentDescription description = new setDefaultNavigationContentDescription();
            getViewGroup group;
            try {
                group = (getViewGroup) description;
            } catch (ClassCastException e) {
                ClassLoader instanceClassLoader = description.getClass().getClassLoader();
                ClassLoader baseClassLoader = getViewGroup.class.getClassLoader();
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
