/*
 * Set helpers that never change their input: each builds a new LinkedHashSet, copies the set in
 * its iteration order, then skips or appends elements. Because insertion order is kept, added
 * items come after the original ones and an element already present keeps its place.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class SetUtils extends SetUtilsBase {

    // Returns a copy of the set without the first element equal to the given one.
    public static final <T> Set<T> minus(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (T item : set) {
            boolean keep = true;
            // After the first match the flag skips further comparisons; if element is absent, the
            // result is a full copy.
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        // If element is already present, add changes nothing and the result is a same-order copy.
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static final <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(set, "");
        Intrinsics.checkNotNullParameter(iterable, "");
        // Known only for collections; a set of 3 plus a list of 4 reserves room for 7.
        Integer collectionSizeOrNull = CollectionsKt.collectionSizeOrNull(iterable);
        // Without a known size, twice the set's size is reserved.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(collectionSizeOrNull != null ? collectionSizeOrNull.intValue() + set.size() : set.size() * 2));
        linkedHashSet.addAll(set);
        // Items already in the set, or repeated within iterable, are not added again.
        CollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }
}
