/*
 * Shows a RecyclerView list of ListItem entries in two layouts, choosing each row's layout from
 * the item's own view type. onCreateViewHolder inflates a text or checkable row holder.
 * onBindViewHolder passes the item at that position to the holder's bind, which casts it to
 * TextItem or CheckableItem. Taps on a checkable row send the item's value to the adapter's
 * inherited listener, which must be an OnItemClickListener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccSingleTextItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends BaseAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((BaseItemViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)this.createItemViewHolder(parent, viewType);
    }

    /**
     * View type 1 inflates a text row and 2 a checkable row. Any other value, such as an item
     * returning 3 from getViewType, throws IllegalArgumentException.
     */
    public BaseItemViewHolder<ListItem> createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        BaseItemViewHolder<ListItem> holder;
        switch(viewType) {
            case 1:
                TextItemBinding textBinding = TextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(textBinding, "");
                holder = (BaseItemViewHolder)(new TextViewHolder(textBinding));
                break;
            case 2:
                CheckableItemBinding checkableBinding = CheckableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(checkableBinding, "");
                holder = (BaseItemViewHolder)(new CheckableViewHolder(checkableBinding));
                break;
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }

        return holder;
    }

    @Override
    public void bindItem(BaseItemViewHolder store, int i) {
        Intrinsics.checkNotNullParameter(store, "");
        store.bind(this.items.get(i));
    }

    /**
     * The value returned here comes back as viewType in createItemViewHolder, so every item must
     * report 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Static accessor that lets the holders' static click handler read the adapter's listener
     * field.
     */
    public static final Object getListener(ItemListAdapter adapter) {
        return adapter.listener;
    }

    public interface OnItemClickListener {

        void onItemClick(String value);
    }

    /**
     * Inner rather than static, so bindCheckable can capture the enclosing adapter through
     * ItemListAdapter.this.
     */
    final class CheckableViewHolder extends BaseItemViewHolder {
        private final CheckableItemBinding binding;

        public CheckableViewHolder(CheckableItemBinding binding) {
            super((View) binding.getRootLayout());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        @Override
        protected void initViews() {
        }

        @Override
        public void bind(Object listItem) {
            this.bindCheckable((ListItem) listItem);
        }

        /**
         * Each bind replaces the accessibility delegate with one holding the current checked
         * state. It also replaces the click listener with one that captures this item, so a
         * recycled row reports the value of the item most recently bound to it.
         */
        public void bindCheckable(ListItem listItem) {
            Intrinsics.checkNotNullParameter(listItem, "");
            CheckableItem item = (CheckableItem)listItem;
            ItemListAdapter adapter = ItemListAdapter.this;
            NccSingleTextItem view = this.binding.view;
            view.setPrimaryText((CharSequence)item.getText());
            view.setItemChecked(item.isChecked());
            ViewCompat.setAccessibilityDelegate((View)view, (AccessibilityDelegateCompat)(new CheckedAccessibilityDelegate(item.isChecked())));
            view.setContentDescription((CharSequence)ContentDescriptions.INSTANCE.describe(item.getText()));
            view.setOnClickListener((v) -> onItemClick(adapter, item, v));
        }

        /**
         * The cast throws ClassCastException if the listener is not an OnItemClickListener, and a
         * null listener throws NullPointerException on the call.
         */
        private static final void onItemClick(ItemListAdapter adapter, CheckableItem item, View view) {
            OnItemClickListener listener = (OnItemClickListener)ItemListAdapter.getListener(adapter);
            String value = item.getValue();
            listener.onItemClick(value);
        }
    }

    final class TextViewHolder extends BaseItemViewHolder {
        private TextView textView;
        private final TextItemBinding binding;

        public TextViewHolder(TextItemBinding binding) {
            super((View) binding.getRootView());
            Intrinsics.checkNotNullParameter(binding, "");
            this.binding = binding;
        }

        /**
         * The binding's root view must be a TextView, or this cast throws.
         */
        @Override
        protected void initViews() {
            View itemView = this.itemView;
            Intrinsics.checkNotNull(itemView, "");
            this.textView = (TextView)itemView;
        }

        @Override
        public void bind(Object listItem) {
            this.bindText((ListItem) listItem);
        }

        public void bindText(ListItem listItem) {
            Intrinsics.checkNotNullParameter(listItem, "");
            TextItem item = (TextItem)listItem;
            // textView is set only by initViews; binding before it runs throws an
            // uninitialized-property exception.
            TextView view = this.textView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                view = null;
            }

            view.setText((CharSequence)view.getResources().getString(item.getTextRes()));
        }
    }
}
