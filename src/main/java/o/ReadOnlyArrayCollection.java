/*
 * Read-only Collection view over an array, held by reference and not copied. Every mutating method
 * throws UnsupportedOperationException. Reads such as size, contains and iteration go straight to
 * the array. toArray copies it, and isVarargs is passed to the copy helper.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

final class ReadOnlyArrayCollection<T> implements Collection<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private final T[] array;
    /**
     * Only used when copying in toArray(); it does not change size, contains or iteration.
     */
    private final boolean isVarargs;

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object obj) {
        // Linear scan of the array. For each element it uses equality, and null matches null.
        return kotlin.collections.ArraysKt.contains(this.array, obj);
    }

    public ReadOnlyArrayCollection(T[] array, boolean isVarargs) {
        Intrinsics.checkNotNullParameter(array, "");
        this.array = array;
        this.isVarargs = isVarargs;
    }

    public int getSize() {
        return this.array.length;
    }

    @Override
    public boolean isEmpty() {
        // An empty backing array makes an empty collection. The constructor still rejects a null
        // array.
        return this.array.length == 0;
    }

    @Override
    public Iterator<T> iterator() {
        // The iterator walks the live array, so changes made to that array by its owner show
        // through.
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(this.array);
    }

    @Override
    public final Object[] toArray() {
        // Returns a new Object array, so callers cannot change the backing array through the
        // result.
        return kotlin.collections.CollectionsKt.copyToArrayOfAny(this.array, this.isVarargs);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        Intrinsics.checkNotNullParameter(tArr, "");
        // Follows the Collection.toArray(T[]) contract through the Kotlin helper, which uses size
        // and iterator.
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray((Collection) this, tArr);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        Iterable iterable = (Iterable<? extends Object>) collection;
        // An empty argument always returns true, even for an empty collection here.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        // Stops at the first element that is missing. Duplicates are each checked, and each costs
        // a full scan.
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }
}
