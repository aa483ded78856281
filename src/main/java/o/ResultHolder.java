/*
 * Wraps a single ReadResult-bound value set at construction, exposed through ValueHolder.
 */
package o;

public class ResultHolder<B extends ReadResult> implements ValueHolder {
    private B value;

    public ResultHolder(B value) {
        this.value = value;
    }

    public B getValue() {
        return this.value;
    }
}
