/*
 * Adapts Map values to the builder-based protocol inherited from MapAdapterBase, using a
 * LinkedHashMap as the builder so entry order is kept. Each base-class hook receives an untyped
 * object, casts it and delegates to a typed protected helper. A builder comes from createBuilder
 * or toBuilder, and toResult returns that same map as the result. The descriptor combines the
 * descriptors of the key and value adapters.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapAdapter<K, V> extends MapAdapterBase {
    private final Descriptor descriptor;

    @Override
    public Object createBuilder() {
        return createMap();
    }

    @Override
    public Object toResult(Object builder) {
        return asMap((LinkedHashMap) builder);
    }

    @Override
    public void checkCapacity(Object builder, int i) {
        checkCapacity((LinkedHashMap) builder, i);
    }

    @Override
    public Object toBuilder(Object collection) {
        return toLinkedHashMap((Map) collection);
    }

    @Override
    public Iterator collectionIterator(Object collection) {
        return iteratorOf((Map) collection);
    }

    @Override
    public int collectionSize(Object collection) {
        return countOf((Map) collection);
    }

    @Override
    public int builderSize(Object builder) {
        return twiceSize((LinkedHashMap) builder);
    }

    protected Map<K, V> asMap(LinkedHashMap<K, V> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "");
        return linkedHashMap;
    }

    protected int countOf(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        return map.size();
    }

    protected LinkedHashMap<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    /**
     * Only null-checks the builder; the requested size is ignored and the map is never presized.
     */
    protected void checkCapacity(LinkedHashMap<K, V> linkedHashMap, int i) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "");
    }

    /**
     * An existing LinkedHashMap is reused, not copied, so later writes to the builder also change
     * the caller's map; any other map is copied into a new LinkedHashMap in its iteration order.
     */
    protected LinkedHashMap<K, V> toLinkedHashMap(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        LinkedHashMap<K, V> linkedHashMap = map instanceof LinkedHashMap ? (LinkedHashMap) map : null;
        return linkedHashMap == null ? new LinkedHashMap<>(map) : linkedHashMap;
    }

    /**
     * Reports twice the entry count, e.g. 3 entries give 6, unlike countOf, which reports the
     * plain size.
     */
    protected int twiceSize(LinkedHashMap<K, V> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "");
        return linkedHashMap.size() * 2;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    protected Iterator<Map.Entry<K, V>> iteratorOf(Map<K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // The double cast only adapts the generic type; the result is the map's own entry-set
        // iterator.
        return (Iterator<Map.Entry<K, V>>) (Iterator) map.entrySet().iterator();
    }

    public MapAdapter(ValueAdapter<K> keyAdapter, ValueAdapter<V> valueAdapter) {
        super(keyAdapter, valueAdapter, null);
        Intrinsics.checkNotNullParameter(keyAdapter, "");
        Intrinsics.checkNotNullParameter(valueAdapter, "");
        this.descriptor = new MapDescriptor(keyAdapter.getDescriptor(), valueAdapter.getDescriptor());
    }
}
