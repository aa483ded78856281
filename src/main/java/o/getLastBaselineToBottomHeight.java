/*
 * Kotlin set helpers: a singleton set, a builder-backed mutable set sealed by build, and a TreeSet
 * filled from varargs.
 */
package o;

import kotlin.collections.builders.SetBuilder;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public class getLastBaselineToBottomHeight {
    public static final <T> Set<T> setOf(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "");
        return singleton;
    }

    public static final <E> Set<E> createSetBuilder() {
        return (Set<E>) new SetBuilder();
    }

    public static final <E> Set<E> createSetBuilder(int i) {
        return (Set<E>) new SetBuilder(i);
    }

    public static final <E> Set<E> build(Set<E> set) {
        Intrinsics.checkNotNullParameter(set, "");
        // The cast means only sets made by createSetBuilder are accepted; any other set throws
        // ClassCastException.
        return ((SetBuilder) set).build();
    }

    public static final <T> TreeSet<T> sortedSetOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "");
        // Natural ordering applies and duplicates collapse: sortedSetOf(3, 1, 3) yields [1, 3].
        return (TreeSet) ArraysKt.toCollection(elements, new TreeSet());
    }
}
