/*
 * Builds multi-key comparisons: each selector maps both values to a Comparable, and the first
 * selector giving a non-zero result decides the order. compareValuesBy compares one pair directly,
 * while compareBy wraps the same logic in a reusable Comparator. compareValues is a null-aware
 * natural comparison, and naturalOrder exposes Kotlin's natural-order comparator.
 */
package o;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class Comparisons {

    public static final <T> int compareValuesBy(T a, T b,
            Function1<? super T, ? extends Comparable<?>>... selectors) {
        Intrinsics.checkNotNullParameter(selectors, "");
        // An empty selector array is rejected, since with no keys every pair would compare as
        // equal.
        if (selectors.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return compareValuesByImpl(a, b, selectors);
    }

    private static final <T> int compareValuesByImpl(T a, T b,
            Function1<? super T, ? extends Comparable<?>>[] selectors) {
        // With selectors (age, name), comparing (30, "b") to (30, "a") gives 0 for age and then a
        // positive result for name, which is returned; if every key ties the result is 0.
        for (Function1 selector : selectors) {
            int result = ComparisonsKt.compareValues((Comparable) selector.invoke(a),
                    (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public static final <T extends Comparable<?>> int compareValues(T a, T b) {
        // The same reference, including two nulls, gives 0; null sorts before any non-null;
        // otherwise a's compareTo decides.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public static final <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        Intrinsics.checkNotNullParameter(selectors, "");
        if (selectors.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The selector array is checked once here, not on each comparison the returned comparator
        // makes.
        return (a, b) -> compareWithSelectors(selectors, a, b);
    }

    private static final int compareWithSelectors(Function1[] selectors, Object a, Object b) {
        return compareValuesByImpl(a, b, selectors);
    }

    public static final <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        Comparator comparator = ComparisonsKt.naturalOrder();
        Intrinsics.checkNotNull(comparator, "");
        return (Comparator) comparator;
    }
}
