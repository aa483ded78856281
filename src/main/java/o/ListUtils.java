package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ListUtils {
    static final ListUtils INSTANCE = new ListUtils();

    /**
     * Returns a fixed-size view backed by the array. Writes go through to the array; add and
     * remove throw.
     */
    static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** Copies the elements into a new list, in iteration order. */
    <T> List<T> toList(Iterable<? extends T> elements) {
        List<T> out = new ArrayList<>();
        for (T element : elements) {
            out.add(element);
        }
        return out;
    }
}
