/*
 * Adapts Set values to the builder protocol of CollectionAdapterBase, using a LinkedHashSet as the
 * builder so insertion order is kept and duplicates collapse. Each untyped base hook casts its
 * argument and delegates to a typed protected helper, and toResult returns the builder itself.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SetAdapter<E> extends CollectionAdapterBase {
    private final Descriptor descriptor;

    @Override
    public Object createBuilder() {
        return createSet();
    }

    @Override
    public Object toResult(Object builder) {
        return asSet((LinkedHashSet) builder);
    }

    @Override
    public void checkCapacity(Object builder, int i) {
        checkSet((LinkedHashSet) builder, i);
    }

    @Override
    public Object toBuilder(Object collection) {
        return toLinkedHashSet((Set) collection);
    }

    @Override
    public void insert(Object builder, int i, Object element) {
        addElement((LinkedHashSet) builder, i, (E) element);
    }

    @Override
    public int builderSize(Object builder) {
        return countOf((LinkedHashSet) builder);
    }

    protected Set<E> asSet(LinkedHashSet<E> linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "");
        return linkedHashSet;
    }

    protected int countOf(LinkedHashSet<E> linkedHashSet) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "");
        return linkedHashSet.size();
    }

    protected LinkedHashSet<E> createSet() {
        return new LinkedHashSet<>();
    }

    /**
     * The index is ignored and add appends; a duplicate leaves the set unchanged, so the builder
     * can end up smaller than the number of inserts.
     */
    protected void addElement(LinkedHashSet<E> linkedHashSet, int i, E e) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "");
        linkedHashSet.add(e);
    }

    /**
     * Only null-checks the set; the capacity argument is unused.
     */
    protected void checkSet(LinkedHashSet<E> linkedHashSet, int i) {
        Intrinsics.checkNotNullParameter(linkedHashSet, "");
    }

    /**
     * A LinkedHashSet argument is returned as is, so the builder aliases the caller's set; any
     * other set is copied in its iteration order.
     */
    protected LinkedHashSet<E> toLinkedHashSet(Set<? extends E> set) {
        Intrinsics.checkNotNullParameter(set, "");
        LinkedHashSet<E> linkedHashSet = set instanceof LinkedHashSet ? (LinkedHashSet) set : null;
        return linkedHashSet == null ? new LinkedHashSet<>(set) : linkedHashSet;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    public SetAdapter(ValueAdapter<E> elementAdapter) {
        super(elementAdapter);
        Intrinsics.checkNotNullParameter(elementAdapter, "");
        this.descriptor = new SetDescriptor(elementAdapter.getDescriptor());
    }
}
