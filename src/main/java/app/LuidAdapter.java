/*
 * Binds a copied list of LuidItem rows and sends each tap to the presenter, which updates
 * selection and pushes the list back.
 */
package app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of the user-id (LUID) selection list (user_id_selection_row); a tap selects the row. */
public final class LuidAdapter extends RecyclerView.Adapter<LuidAdapter.ViewHolder> {

    private final List<LuidItem> items = new ArrayList<>();
    /**
     * Null until set; taps are ignored until then.
     */
    private LuidSelectionPresenter presenter;

    public void setPresenter(LuidSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public void setItems(List<LuidItem> luids) {
        // Copies into its own list, so later changes to the caller's list do not show here.
        items.clear();
        items.addAll(luids);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(UserIdSelectionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LuidItem item = items.get(position);
        holder.binding.userIdSelection.setPrimaryText(item.getLuid());
        holder.binding.userIdSelection.setItemChecked(item.isSelected());
        // The listener captures this row's item; rebinding the holder replaces it.
        holder.binding.userIdSelection.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onLuidSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding so binds reach the row's view without lookups.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final UserIdSelectionRowBinding binding;

        ViewHolder(UserIdSelectionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
