/*
 * Two overloads share the name extraCallbackWithResult: the one taking a set returns the verdict,
 * and the one with no arguments returns nothing.
 */
package o;

import java.util.Set;

/**
 * A filter over sets of names (TokenSetFilter): the first call says whether a set is accepted,
 * the second one resets it. ExclusionCollector calls both.
 */
public interface MediaSessionCompatApi21Callback {
    boolean extraCallbackWithResult(Set<String> set);

    void extraCallbackWithResult();
}
