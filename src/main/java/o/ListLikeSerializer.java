/*
 * Serializes list-like collections element by element with a single element serializer, and leaves
 * the collection's shape to subclasses. serialize asks the subclass for the size and an iterator,
 * opens a collection of that size, writes each element at its position and closes it. On decoding,
 * readAll and readElement decode each element and pass it with its index to the subclass's insert,
 * so subclasses own the builder and how positions map into it.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;

public abstract class ListLikeSerializer<Element, Collection, Builder> extends AbstractCollectionSerializer<Element, Collection, Builder> {

    /**
     * Element serializer, used both to encode and to decode every element.
     */
    private final KSerializer<Element> serializer;

    private ListLikeSerializer(KSerializer<Element> elementSerializer) {
        super(null);
        this.serializer = elementSerializer;
    }

    @Override
    public abstract SerialDescriptor getDescriptor();

    @Override
    public void serialize(Encoder encoder, Collection collection) {
        Intrinsics.checkNotNullParameter(encoder, "");
        int size = collectionSize(collection);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        Iterator<Element> iterator = collectionIterator(collection);
        int i = 0;
        // Exactly size elements are written, at indices 0 to size-1, and the iterator advances
        // once per index.
        while (i < size) {
            composite.encodeSerializableElement(getDescriptor(), i, (SerializationStrategy) ListLikeSerializer.getElementSerializer(this), iterator.next());
            ++i;
        }
        composite.endStructure(descriptor);
    }

    @Override
    protected final void readAll(CompositeDecoder decoder, Builder builder, int startIndex, int size) {
        Intrinsics.checkNotNullParameter(decoder, "");
        // A negative size means the count is unknown, which this bulk path cannot handle.
        if (size < 0) {
            throw new IllegalArgumentException("Size must be known in advance when using READ_ALL".toString());
        }
        int i = 0;
        while (i < size) {
            // Decoder indices are offset by startIndex, so with startIndex 3 and size 2 the
            // elements at indices 3 and 4 are read.
            this.readElement(decoder, i + startIndex, builder, false);
            ++i;
        }
    }

    protected abstract void insert(Builder builder, int i, Element element);

    @Override
    protected void readElement(CompositeDecoder decoder, int index, Builder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "");
        // checkIndex is ignored, and the decoded index is also used as the insert position.
        this.insert(builder, index, (Element) CompositeDecoder.DefaultImpls.decodeSerializableElement(decoder, this.getDescriptor(), index, (DeserializationStrategy) this.serializer, null, 8, null));
    }

    public ListLikeSerializer(KSerializer elementSerializer, DefaultConstructorMarker constructorMarker) {
        this(elementSerializer);
    }

    public static final KSerializer getElementSerializer(ListLikeSerializer listLikeSerializer) {
        return listLikeSerializer.serializer;
    }
}
