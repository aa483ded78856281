/*
 * Throws IllegalArgumentException at the first problem: a null list, or the first null entry met
 * while iterating in order. An empty list passes.
 */
package o;

import java.util.List;

/**
 * Checks a list that a response body holds: the list must be there and hold no null entry.
 */
public final class ListValidator {
    private ListValidator() {
    }

    public static void validate(List<?> list) throws IllegalArgumentException {
        if (list == null) {
            throw new IllegalArgumentException("Missing list");
        }
        for (Object item : list) {
            if (item == null) {
                throw new IllegalArgumentException("Null entry in " + list);
            }
        }
    }
}
