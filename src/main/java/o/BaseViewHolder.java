/*
 * initViews runs inside this constructor, before a subclass's own fields are initialized, so an
 * override must not rely on them.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder: it looks up its views once, when it is made, and binds one item at a time.
 * The adapters call the binding under three names (bindItem, bind, bindData); each hands on to the
 * next, so a holder overrides the one its adapter calls.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    /** Looks up the row's views in itemView. */
    protected void initViews() {
    }

    public void bindItem(T item) {
        bind(item);
    }

    public void bind(T item) {
        bindData(item);
    }

    /**
     * The end of the chain does nothing unless overridden, so a holder that overrides none of the
     * three binds nothing.
     */
    public void bindData(T item) {
    }
}
