/*
 * Orders Comparable values opposite to their compareTo through a single shared instance, and
 * reversed returns the NaturalOrder singleton.
 */
package o;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    private ReverseNaturalOrder() {
    }

    @Override
    public int compare(Object a, Object b) {
        return compare((Comparable<Object>)a, (Comparable<Object>)b);
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        // The arguments are swapped: compare(1, 2) returns 2.compareTo(1), which is positive, so
        // larger values sort first.
        return b.compareTo(a);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) NaturalOrder.INSTANCE;
    }
}
