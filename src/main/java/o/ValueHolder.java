package o;

/**
 * Holds one reference fixed at construction; null is not checked.
 */
final class ValueHolder<T> {
    public final ensureMenuView<T> value;

    public ValueHolder(ensureMenuView<T> value) {
        this.value = value;
    }
}
