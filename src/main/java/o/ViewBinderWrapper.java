/*
 * Delegates every bind call, unchanged, to the binder given at construction and adds no behaviour
 * of its own.
 */
package o;

import android.view.View;

/** Hands a row's view and item on to the binder it wraps (the click handler of a list's rows). */
public final class ViewBinderWrapper<T> implements ViewBinder<T> {
    private final ViewBinder<T> binder;

    public ViewBinderWrapper(ViewBinder<T> binder) {
        this.binder = binder;
    }

    @Override
    public void bind(View view, T data) {
        binder.bind(view, data);
    }
}
