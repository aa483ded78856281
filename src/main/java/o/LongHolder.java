/*
 * Immutable wrapper that returns the one LongValue it was built with.
 */
package o;

public class LongHolder {

    final LongValue value;

    public LongHolder(LongValue longValue) {
        this.value = longValue;
    }

    public LongValue getValue() {
        return this.value;
    }
}
