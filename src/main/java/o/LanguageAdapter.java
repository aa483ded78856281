/*
 * Shows a list of Language options in a RecyclerView, one checkable row per option, and passes
 * taps to a listener. Each row is inflated from a layout whose root must be an NccSingleTextItem;
 * binding sets its text from the option's string resource and checks the row whose option is the
 * very object passed in as the selection. The list, the selection and the listener are final and
 * are never changed by this class.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ItemHolder> {
    private final List<Language> items;
    /**
     * Matched by reference in onBindViewHolder, not with equals.
     */
    private final Language selectedItem;

    public interface OnItemSelectedListener {
        void onItemSelected(Language item);
    }
    private final LanguageAdapter.OnItemSelectedListener listener;

    public LanguageAdapter(List<? extends Language> items, Language selectedItem, LanguageAdapter.OnItemSelectedListener listener) {
        NullChecks.checkNotNullParameter(items, "");
        NullChecks.checkNotNullParameter(selectedItem, "");
        NullChecks.checkNotNullParameter(listener, "");
        // The cast only widens the element type; the adapter reads from the list and never adds to
        // it.
        this.items = (List<Language>) items;
        this.selectedItem = selectedItem;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row, parent, false);
        NullChecks.checkNotNullExpressionValue(view, "");
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        NullChecks.checkNotNullParameter(holder, "");
        final Language option = this.items.get(position);
        holder.item().setPrimaryText((CharSequence) holder.item().getResources().getString(option.getStringRes()));
        // An option that is equal to the selection but a different object stays unchecked.
        holder.item().setItemChecked(option == this.selectedItem);
        // Set again on every bind because holders are recycled; this replaces the click target
        // left over from the row the holder showed before.
        holder.item().setOnClickListener(view -> onItemClicked(this, option, view));
    }

    private static final void onItemClicked(LanguageAdapter adapter, Language option, View view) {
        adapter.listener.onItemSelected(option);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        private final NccSingleTextItem item;

        public ItemHolder(View view) {
            super(view);
            NullChecks.checkNotNullParameter(view, "");
            // Throws ClassCastException if the layout's root view is not an NccSingleTextItem.
            this.item = (NccSingleTextItem) view;
        }

        public final NccSingleTextItem item() {
            return this.item;
        }
    }
}
