/*
 * Keeps an appendable list of items and asks the registry, per item class, for a view type, then
 * per view type for the layout, the row class and an optional ViewBinder. onCreateViewHolder
 * inflates the layout, builds the row reflectively and attaches it to the view; onBindViewHolder
 * hands the item to the row and, when the holder has a binder, sets a click listener that passes
 * the view and the item to it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The country-code list's adapter: each item is drawn by the row kind that the registry
 * (o.EdgeToEdge) holds for its class, in the layout registered with it; a row whose type has a
 * binder reports its clicks to that binder.
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.Holder> {
    private final EdgeToEdge registry;
    private final List<Object> items = new ArrayList<>();

    public CountryCodeAdapter(EdgeToEdge registry) {
        this.registry = registry;
    }

    public void clear() {
        // Reports a full change, since the removed range is not tracked.
        items.clear();
        notifyDataSetChanged();
    }

    /** Appends the items after those already listed. */
    public void setItems(List<?> newItems) {
        // start is taken before adding, so with 3 items listed and 2 appended the insert is
        // reported at positions 3 and 4.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's exact runtime class is what is looked up, not a supertype or interface.
        return registry.indexOf(items.get(position).getClass());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(registry.positionOf(viewType), parent, false);
        ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1 row;
        try {
            row = registry.create(registry.typeAt(viewType));
        } catch (ReflectiveOperationException e) {
            // A row class that cannot be built becomes an unchecked exception that names the view
            // type.
            throw new IllegalStateException("Cannot make the row of view type " + viewType, e);
        }
        row.attach(view);
        return new Holder(view, row, registry.providerAt(viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        holder.row.bind(item);
        ViewBinder binder = holder.binder;
        if (binder != null) {
            // The listener is replaced on every bind, so a recycled view always reports its
            // current item; a holder built without a binder never gets a listener here.
            holder.itemView.setOnClickListener(v -> binder.bind(v, item));
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1 row;
        final ViewBinder binder;

        Holder(View view, ComponentActivityonBackPressedDispatcher2ExternalSyntheticLambda1 row, ViewBinder binder) {
            super(view);
            this.row = row;
            this.binder = binder;
        }
    }
}
