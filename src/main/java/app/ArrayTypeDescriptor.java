/*
 * Describes an array-like serial type and defines structural equality over it. The descriptor
 * always reports itself as an array. Two descriptors are equal when they share a serial name and
 * type parameter descriptors, and when each element descriptor matches its counterpart by serial
 * name and kind. The hash is built only from the superclass hash.
 */
package app;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayTypeDescriptor extends GeneratedDescriptor {
    private final boolean arrayFlag = true;

    public ArrayTypeDescriptor(String serialName, PluginSerializer<?> serializer) {
        super(serialName, serializer, 1);
        Intrinsics.checkNotNullParameter(serialName, "");
        Intrinsics.checkNotNullParameter(serializer, "");
    }

    @Override // app.TypeDescriptor
    public final boolean isArray() {
        return this.arrayFlag;
    }

    @Override // app.GeneratedDescriptor
    public final int hashCode() {
        // Scaling by 31 makes the hash depend on the superclass hash alone; for example, a
        // superclass hash of 2 gives 62.
        return super.hashCode() * 31;
    }

    @Override // app.GeneratedDescriptor
    public final boolean equals(Object other) {
        TypeDescriptor descriptor = this;
        if (descriptor == other) {
            return true;
        }
        // Only another ArrayTypeDescriptor can match, so a different descriptor subclass with the
        // same name and elements compares unequal.
        if (!(other instanceof ArrayTypeDescriptor)) {
            return false;
        }
        String serialName = descriptor.getSerialName();
        TypeDescriptor otherDescriptor = (TypeDescriptor) other;
        if (!Intrinsics.areEqual(serialName, otherDescriptor.getSerialName())) {
            return false;
        }
        ArrayTypeDescriptor otherArray = (ArrayTypeDescriptor) other;
        if (otherArray.isArray()
                && Arrays.equals(getTypeParameterDescriptors(), otherArray.getTypeParameterDescriptors())) {
            // The counts are compared before the loop, so getElementDescriptor(i) is only ever
            // asked for indexes that exist on both sides.
            if (descriptor.getElementsCount() != otherDescriptor.getElementsCount()) {
                return false;
            }
            int elementsCount = descriptor.getElementsCount();
            // Elements must match pairwise by serial name and kind
            for (int i = 0; i < elementsCount; i++) {
                if (!Intrinsics.areEqual(descriptor.getElementDescriptor(i).getSerialName(),
                        otherDescriptor.getElementDescriptor(i).getSerialName())) {
                    return false;
                }
                if (!Intrinsics.areEqual(descriptor.getElementDescriptor(i).getKind(),
                        otherDescriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
