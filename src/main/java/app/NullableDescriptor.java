/*
 * Wraps a TypeDescriptor to mark it nullable: the name gains a trailing "?", isNullable always
 * returns true, and every structural query is forwarded to the wrapped descriptor. Equality and
 * hashing depend only on the delegate, so wrappers of equal descriptors are equal to each other
 * but never equal to the bare delegate.
 */
package app;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableDescriptor implements TypeDescriptor, CachedNames {
    private final TypeDescriptor delegate;
    private final String displayName;
    private final Set<String> tags;

    public final TypeDescriptor getDelegate() {
        return this.delegate;
    }

    public NullableDescriptor(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        this.delegate = descriptor;
        // The display name is computed once here; a delegate named "Int" gives "Int?".
        this.displayName = descriptor.getName() + '?';
        // The name set is taken once at construction and returned as is by getNames.
        this.tags = DescriptorNames.namesOf(descriptor);
    }

    @Override
    public String getName() {
        return this.displayName;
    }

    @Override
    public Set<String> getNames() {
        return this.tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    @Override
    public String toString() {
        // Built from the delegate's toString rather than its name, so it can differ from getName.
        return this.delegate + "?";
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 keeps the wrapper's hash apart from the delegate's own hash, except
        // when that hash is 0.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public DescriptorKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isNullable() {
        return true;
    }
}
