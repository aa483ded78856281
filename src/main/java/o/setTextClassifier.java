/*
 * Wraps the given event as a getTextClassifier and sets itself as its own onActivityLayout, whose
 * onActivityResized ignores every item.
 */
package o;

public final class setTextClassifier<T> extends getTextClassifier<T, T> implements getSupportCheckMarkTintList<T> {
    final getSupportCheckMarkTintList<? super T> onActivityLayout;

    @Override
    public void onActivityResized(T t) {
    }

    public setTextClassifier(onInitializeAccessibilityEvent<T> event) {
        super(event);
        this.onActivityLayout = this;
    }
}
