package o;

import java.util.Arrays;
import java.util.List;

class ListUtils {
    /**
     * Returns a fixed-size view backed by the array. Writes go through to the array; add and
     * remove throw.
     */
    static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
