/*
 * Signals that a serializer for a class is registered twice in one scope. The message is either
 * passed in directly or built from the two classes.
 */
package o;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

final class DuplicateSerializerException extends IllegalArgumentException {
    public DuplicateSerializerException(String str) {
        super(requireMessage(str));
    }

    public DuplicateSerializerException(KClass<?> descriptor, KClass<?> descriptor2) {
        this(describe(descriptor, descriptor2));
    }

    private static String requireMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    private static String describe(KClass<?> descriptor, KClass<?> descriptor2) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(descriptor2, "");
        // The second class names the duplicated serializer's type, the first the scope holding the
        // earlier registration.
        return "Serializer for " + descriptor2 + " already registered in the scope of " + descriptor;
    }
}
