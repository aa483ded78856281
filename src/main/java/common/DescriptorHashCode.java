/*
 * Computes a hash code for a serialization descriptor by folding four partial hashes with the
 * usual multiply-by-31 scheme, so descriptors that match in every part hash alike.
 */
package common;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorHashCode {
    // Combines the name, the type parameters and the names and kinds of all elements.
    public static final int hashCodeOf(Descriptor descriptor, Descriptor[] typeParameters) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(typeParameters, "");
        int hashCode = descriptor.getName().hashCode();
        int hashCode2 = Arrays.hashCode(typeParameters);
        Iterable<Descriptor> elements = DescriptorUtils.elementDescriptors(descriptor);
        int namesHash = 1;
        for (Descriptor element : elements) {
            String name = element.getName();
            // A null element name contributes 0, as Arrays.hashCode does for null entries.
            int i3 = 0;
            if (name != null) {
                i3 = name.hashCode();
            }
            namesHash = (namesHash * 31) + i3;
        }
        int kindsHash = 1;
        // The elements iterable is walked a second time, so it must yield the same elements again.
        for (Descriptor element : elements) {
            DescriptorKind kind = element.getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        // Example: with parts a, b, c and d the result is ((a*31+b)*31+c)*31+d, which may overflow
        // silently in int arithmetic.
        return (((((hashCode * 31) + hashCode2) * 31) + namesHash) * 31) + kindsHash;
    }
}
