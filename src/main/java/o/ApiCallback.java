/*
 * Defines a callback that tests a set of strings and can be reset.
 */
package o;

import java.util.Set;

public interface ApiCallback {
    boolean matches(Set<String> set);

    void reset();
}
