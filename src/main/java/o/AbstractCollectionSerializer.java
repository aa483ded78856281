/*
 * Deserializes a collection by filling a mutable builder and converting it to the final collection
 * at the end, with subclasses supplying the builder operations, element reading and iteration.
 * read starts from a builder made from an existing collection, or from a fresh one, and opens a
 * structure on the decoder. In sequential mode it reads a known-size block at once; otherwise it
 * pulls element indices until the decoder returns -1. deserialize is read with no existing
 * collection.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class AbstractCollectionSerializer<Element, Collection, Builder> implements KSerializer<Collection> {
    protected abstract Collection build(Builder builder);

    protected abstract int builderSize(Builder builder);

    protected abstract int collectionSize(Collection collection);

    protected abstract void ensureCapacity(Builder builder, int i);

    protected abstract Builder newBuilder();

    protected abstract void readAll(CompositeDecoder structureDecoder, Builder builder, int i, int i2);

    protected abstract void readElement(CompositeDecoder structureDecoder, int i, Builder builder, boolean z);

    protected abstract Builder toBuilder(Collection collection);

    protected abstract Iterator<Element> iterator(Collection collection);

    private AbstractCollectionSerializer() {
    }

    public AbstractCollectionSerializer(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public final Collection read(Decoder decoder, Collection collection) {
        NullChecks.checkNotNullParameter(decoder, "");
        Builder builder;
        // A fresh builder is used when there is no collection or when toBuilder returns null.
        if (collection == null || (builder = toBuilder(collection)) == null) {
            builder = newBuilder();
        }
        // The starting size offsets every decoded index: with 3 elements already in the builder,
        // decoded index 0 is read into position 3.
        int builderSize = builderSize(builder);
        CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor());
        if (beginStructure.decodeSequentially()) {
            // readSize must run before readAll, because it decodes the count and reserves
            // capacity; readAll then gets the start offset and the count.
            readAll(beginStructure, builder, builderSize, readSize(beginStructure, builder));
        } else {
            while (true) {
                int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor());
                if (decodeElementIndex == -1) {
                    break;
                }
                // Mask 8 makes the bridge replace the false argument with true.
                readElementDefault(this, beginStructure, builderSize + decodeElementIndex, builder, false, 8, null);
            }
        }
        // The structure is closed only after all elements are read, and build runs only after
        // that.
        beginStructure.endStructure(getDescriptor());
        return build(builder);
    }

    @Override
    public Collection deserialize(Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "");
        return read(decoder, null);
    }

    private final int readSize(CompositeDecoder structureDecoder, Builder builder) {
        int decodeCollectionSize = structureDecoder.decodeCollectionSize(getDescriptor());
        ensureCapacity(builder, decodeCollectionSize);
        return decodeCollectionSize;
    }

    // Default-argument bridge: bit 3 of the mask means checkIndex was left out and defaults to true.
    public static void readElementDefault(AbstractCollectionSerializer abstractCollectionSerializer, CompositeDecoder structureDecoder, int i, Object obj, boolean z, int i2, Object obj2) {
        // A non-null trailing argument is rejected.
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readElement");
        }
        abstractCollectionSerializer.readElement(structureDecoder, i, obj, (i2 & 8) != 0 ? true : z);
    }
}
