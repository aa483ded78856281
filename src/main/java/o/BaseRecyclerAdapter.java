/*
 * Keeps its own copy of the rows, so later changes to the caller's list never reach the adapter,
 * and counts rows from that copy. The listener is typed Object, so code that calls it has to cast
 * it first.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over ListItem rows: it keeps its own copy of the items and the listener that its
 * holders call; a subclass binds each row in bindItem.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<ListItem> items = new ArrayList<>();

    protected Object listener;

    public abstract void bindItem(BaseViewHolder holder, int listPosition);

    /** Replaces the contents with a copy of the given list; the caller notifies the observers. */
    public void setItems(List<? extends ListItem> items) {
        this.items.clear();
        // A null list throws NullPointerException after the old rows have already been cleared.
        this.items.addAll(items);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
