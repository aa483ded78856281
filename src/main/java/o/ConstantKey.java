/*
 * A field-free state key: every instance equals every other and hashes to 0.
 */
package o;

public final class ConstantKey implements StateKey {
    public int hashCode() {
        return 0;
    }

    public boolean equals(Object obj) {
        return obj instanceof ConstantKey;
    }
}
