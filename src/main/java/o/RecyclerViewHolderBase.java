/*
 * Generic view holder base whose constructor calls initViews before any subclass field initializer
 * runs.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolderBase<T> extends RecyclerView.ViewHolder {
    protected abstract void initViews();

    public abstract void bind(T item);

    public RecyclerViewHolderBase(View view) {
        super(view);
        initViews();
    }
}
