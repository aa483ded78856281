package o;

public final class LinkedHashSetName extends CollectionDescriptor {
    public LinkedHashSetName(Descriptor elementDescriptor) {
        super(requireElement(elementDescriptor), null);
    }

    // Runs the null check on the element descriptor before it reaches the superclass constructor.
    private static Descriptor requireElement(Descriptor elementDescriptor) {
        ParameterChecks.checkNotNullParameter(elementDescriptor, "");
        return elementDescriptor;
    }

    @Override
    public String getTypeName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
