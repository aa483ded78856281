/*
 * Single query that each value answers about itself; implementors define default.
 */
package o;

/**
 * One value of a ValueSource; a source of a single default item counts as default.
 */
public interface ValueItem<T> {
    boolean isDefaultValue();
}
