/*
 * Argument guards that return their input when valid and otherwise throw IllegalArgumentException
 * with the given label; for example, checkNotNull(null, "token") throws "token is null!".
 */
package o;

import java.util.List;

public class Preconditions {

    public static <T> T checkNotNull(T objectOrByteArray, String errorMessage) {
        if (objectOrByteArray == null) {
            throw new IllegalArgumentException(errorMessage + " is null!");
        }
        return objectOrByteArray;
    }

    /**
     * A null list is reported before emptiness is tested, so null never reaches isEmpty.
     */
    public static <T> List<T> checkNotEmpty(List<T> list, String errorMessage) {
        if (list == null) {
            throw new IllegalArgumentException(errorMessage + " is null!");
        }

        if (list.isEmpty()) {
            throw new IllegalArgumentException(errorMessage + " is empty!");
        }

        return list;
    }
}
