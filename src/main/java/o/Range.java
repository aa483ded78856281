/*
 * Describes a closed interval over comparable values; Ranges gives default containment and
 * emptiness checks built only on start and endInclusive.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface Range<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();

    boolean isEmpty();

    public final class Ranges {
        public static <T extends Comparable<? super T>> boolean contains(Range<T> range, T value) {
            Intrinsics.checkNotNullParameter(value, "");
            // Both ends are inclusive: with start 1 and end 5, both 1 and 5 are contained but 6 is
            // not.
            return value.compareTo(range.getStart()) >= 0 && value.compareTo(range.getEndInclusive()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(Range<T> range) {
            // Empty only when start exceeds end; a start equal to the end still holds one value.
            return range.getStart().compareTo(range.getEndInclusive()) > 0;
        }
    }
}
