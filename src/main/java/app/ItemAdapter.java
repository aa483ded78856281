/*
 * Shows a mixed list of objects in a RecyclerView, choosing how each row looks and behaves from a
 * shared ItemTypeRegistry. The view type of a position comes from the runtime class of its object.
 * Holders are built from that type: the registry names an AdapterItem class, which is instantiated
 * and then either builds its own view or inflates a layout. Binding hands the object to that
 * AdapterItem and then to any binder registered for its class. Clicks go to a listener looked up
 * by view type, with the clicked object found again from the holder's current position.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {
    ItemTypeRegistry registry;
    /**
     * Backing data indexed by adapter position; entries may be of any class the registry knows,
     * and mixed classes are expected.
     */
    final List<Object> items = new ArrayList();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    public ItemAdapter(ItemTypeRegistry registry) {
        this.registry = registry;
    }

    public void addItems(List list) {
        this.items.addAll(list);
    }

    public void clearItems() {
        this.items.clear();
    }

    public ItemViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        try {
            // The registry returns null for a view type it has no class for, which is reported as
            // an unchecked error.
            Class itemClass = this.registry.getItemClass(i);
            if (itemClass == null) {
                throw new IllegalStateException("Unknown view type " + i);
            }
            AdapterItem item = this.registry.createItem(itemClass);
            int layoutId = this.registry.getLayoutId(i);
            View view;
            // Items that build their own view get full-width layout params; others are inflated from their layout
            if (item instanceof CustomViewItem) {
                view = ((CustomViewItem) item).createView(viewGroup.getContext());
                // Height wraps the created view's content.
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            } else {
                // attachToRoot is false because RecyclerView attaches the holder view itself.
                view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            }
            return new ItemViewHolder(view, item, i);
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException("Could not instantiate AdapterItem", e);
        }
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        itemViewHolder.bind(this.items.get(i));
    }

    @Override
    public int getItemViewType(int i) {
        // Objects of the same class always share a view type and so reuse each other's holders.
        return this.registry.getViewType(this.items.get(i).getClass());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemViewHolder<S extends AdapterItem<T>, T> extends RecyclerView.ViewHolder {
        private final S item;

        public ItemViewHolder(View view, S s, int i) {
            super(view);
            this.item = s;
            s.view = view;
            s.onViewCreated();
            // The listener is checked once when the holder is created, so a listener registered
            // later gets no click handler on existing views.
            if (ItemAdapter.this.registry.getClickListener(i) != null) {
                view.setOnClickListener(view2 -> ItemViewHolder.this.onItemClick(i, view2));
            }
        }

        private void onItemClick(int i, View view) {
            // getAdapterPosition returns -1 when the holder is no longer tied to a position, such
            // as after its item was removed, and the click is then ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != -1) {
                Object obj = ItemAdapter.this.items.get(adapterPosition);
                ItemClickListener listener = ItemAdapter.this.registry.getClickListener(i);
                if (listener != null) {
                    listener.onItemClick(view, obj);
                }
            }
        }

        void bind(T t) {
            // Data is set before the binder runs, so the binder sees the item already holding the
            // new object.
            this.item.setData(t);
            ItemBinder binder = ItemAdapter.this.registry.getBinder(t.getClass());
            if (binder != null) {
                binder.onBind(this.item, t);
            }
        }
    }
}
