/*
 * Attaches a type reference to a descriptor by wrapping it, and reads it back. capturedType
 * recursively unwraps WrappingDescriptor layers until it reaches a ContextualDescriptor, and
 * returns null when it finds neither kind.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class Descriptors {
    public static final Descriptor withType(Descriptor descriptor, TypeRef<?> type) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(type, "");
        return new ContextualDescriptor(descriptor, type);
    }

    public static final TypeRef<?> capturedType(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        if (descriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) descriptor).type;
        }
        if (descriptor instanceof WrappingDescriptor) {
            return capturedType(((WrappingDescriptor) descriptor).getOriginal());
        }
        return null;
    }
}
