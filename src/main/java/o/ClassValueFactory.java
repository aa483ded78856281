/*
 * Picks one of two wrapper classes to build around a serializer factory, depending on whether
 * java.lang.ClassValue exists at runtime. The probe runs once, during class initialization.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class ClassValueFactory {
    private static final boolean HAS_CLASS_VALUE;

    public static final <T> ArchTaskExecutor<T> create(Function1<? super removePromptView<?>, ? extends KSerializer<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        return HAS_CLASS_VALUE ? new setSubtitleTextColor(factory) : new setTitleTextAppearance(factory);
    }

    /**
     * Makes the same choice as create, for factories that also take a list of getPromptPosition
     * arguments.
     */
    public static final <T> setInflatedId<T> createParameterized(superSetSelectedChildViewEnabled<? super removePromptView<Object>, ? super List<? extends getPromptPosition>, ? extends KSerializer<T>> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        return HAS_CLASS_VALUE ? new setTitleMargin(factory) : new setTitleMarginEnd(factory);
    }

    static {
        boolean z;
        // Catching Throwable means any failure, such as ClassNotFoundException or a linkage error,
        // selects the fallback instead of failing class initialization.
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable ignored) {
            z = false;
        }
        HAS_CLASS_VALUE = z;
    }
}
