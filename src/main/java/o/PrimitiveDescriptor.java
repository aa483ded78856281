/*
 * Describes a primitive serial type by its name and primitive kind, with no child elements.
 * getKind returns the element kind itself. Every element-level query throws because the element
 * count is zero. Equality and hashing use only the name and the kind.
 */
package o;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements Descriptor {

    private final String name;
    private final PrimitiveDescriptorKind elementDescriptor;

    public PrimitiveDescriptor(String name, PrimitiveDescriptorKind elementDescriptor) {
        // Both arguments must be non-null, and the checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(elementDescriptor, "");
        this.name = name;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public boolean isNullable() {
        return Descriptor.Defaults.isNullable(this);
    }

    @Override
    public boolean isInline() {
        return Descriptor.Defaults.isInline(this);
    }

    @Override
    public DescriptorKind getKind() {
        // The primitive kind is itself the descriptor's kind, so it is returned through a cast.
        return (DescriptorKind) getElementDescriptor();
    }

    @Override
    public String getSerialName() {
        return this.name;
    }

    public PrimitiveDescriptorKind getElementDescriptor() {
        return this.elementDescriptor;
    }

    @Override
    public int getElementsCount() {
        // Zero elements means no index is valid, and each index accessor below throws.
        return 0;
    }

    @Override
    public String getElementName(int i) {
        throwNoElements();
        // This line is never reached because throwNoElements always throws. It exists only so that
        // the method ends in a throw.
        throw new KotlinNothingValueException();
    }

    @Override
    public boolean isElementOptional(int i) {
        throwNoElements();
        throw new KotlinNothingValueException();
    }

    @Override
    public Descriptor getChildDescriptor(int i) {
        throwNoElements();
        throw new KotlinNothingValueException();
    }

    public String toString() {
        return "PrimitiveDescriptor(" + getSerialName() + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }
        PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
        // Two descriptors are equal when both serial name and kind match. Instance identity is not
        // required.
        return Intrinsics.areEqual(getSerialName(), primitiveDescriptor.getSerialName()) && Intrinsics.areEqual(getElementDescriptor(), primitiveDescriptor.getElementDescriptor());
    }

    public int hashCode() {
        // The kind's hash is scaled by 31 and the name's hash added, for example 31k + n for kind
        // hash k and name hash n.
        return (getElementDescriptor().hashCode() * 31) + getSerialName().hashCode();
    }

    private final Void throwNoElements() {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }
}
