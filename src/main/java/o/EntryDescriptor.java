/*
 * Serializer for Map.Entry built on KeyValueSerializerBase. The base splits an entry through
 * keyFrom and valueFrom, and rebuilds one through buildResult. Those three route to keyOf, valueOf
 * and entryOf. The constructor builds the descriptor once, with two elements, "key" and "value",
 * taken from the two child serializers' descriptors. Rebuilt entries are read-only MapEntry
 * objects.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

public final class EntryDescriptor<K, V> extends KeyValueSerializerBase {
    /**
     * Built once in the constructor and returned by getDescriptor on every call, never rebuilt.
     */
    private final TypeDescriptor descriptor;

    @Override
    public Object valueFrom(Object entry) {
        return valueOf((Map.Entry) entry);
    }

    @Override
    public Object keyFrom(Object entry) {
        return keyOf((Map.Entry) entry);
    }

    @Override
    public Object buildResult(Object key, Object value) {
        return entryOf((K) key, (V) value);
    }

    public EntryDescriptor(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer, null);
        Intrinsics.checkNotNullParameter(keySerializer, "");
        Intrinsics.checkNotNullParameter(valueSerializer, "");
        // The builder lambda runs buildDescriptor, which adds "key" before "value", so element
        // index 0 is the key and index 1 is the value.
        this.descriptor = DescriptorBuilders.buildSerialDescriptor("kotlin.collections.Map.Entry", (DescriptorKind) StructureKinds.MapKind.INSTANCE, new TypeDescriptor[0], builder -> buildDescriptor(keySerializer, valueSerializer, builder));
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    private static final Unit buildDescriptor(KSerializer keySerializer, KSerializer valueSerializer, DescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "");
        DescriptorBuilder.addElement$default(builder, "key", keySerializer.getDescriptor(), null, false, 12, null);
        DescriptorBuilder.addElement$default(builder, "value", valueSerializer.getDescriptor(), null, false, 12, null);
        return Unit.INSTANCE;
    }

    /**
     * Null entries fail the parameter check. A null key inside an entry is passed through.
     */
    protected K keyOf(Map.Entry<? extends K, ? extends V> entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        return entry.getKey();
    }

    protected V valueOf(Map.Entry<? extends K, ? extends V> entry) {
        Intrinsics.checkNotNullParameter(entry, "");
        return entry.getValue();
    }

    protected Map.Entry<K, V> entryOf(K k, V v) {
        // Any subclass that overrides keyOf or valueOf should keep entryOf consistent, because
        // buildResult always goes through entryOf.
        return (Map.Entry) new MapEntry<>(k, v);
    }

    /**
     * Immutable pair that implements Map.Entry. setValue always throws.
     */
    static final class MapEntry<K, V> implements Map.Entry<K, V>, ReadOnlyMarker {
        private final K key;
        private final V value;

        public MapEntry(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public K getKey() {
            return this.key;
        }

        @Override
        public V getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
        }

        @Override
        public int hashCode() {
            K k = this.key;
            // A null key or value counts as 0. For example, key hash 2 and value hash 3 give
            // 2*31+3 = 65.
            int hashCode = k != null ? k.hashCode() : 0;
            V v = this.value;
            return (hashCode * 31) + (v != null ? v.hashCode() : 0);
        }

        @Override
        public V setValue(V v) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another MapEntry can be equal. Keys and values are then compared with null-safe
            // equality.
            if (!(obj instanceof MapEntry)) {
                return false;
            }
            MapEntry mapEntry = (MapEntry) obj;
            if (!Intrinsics.areEqual(this.key, mapEntry.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, mapEntry.value);
        }
    }
}
