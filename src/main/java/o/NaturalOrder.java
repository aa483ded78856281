/*
 * Orders Comparable values by their own compareTo through a single shared instance. reversed hands
 * back the ReverseNaturalOrder singleton, which points back to this one, so the two swap without
 * allocating.
 */
package o;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Object a, Object b) {
        // Non-Comparable arguments fail the cast with ClassCastException, and null is rejected by
        // the overload.
        return compare((Comparable<Object>)a, (Comparable<Object>)b);
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        return a.compareTo(b);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) ReverseNaturalOrder.INSTANCE;
    }
}
