/*
 * Binds a list of SecondChannelSelectionItem objects to rows of two kinds, chosen by each item's
 * own type: title rows inflated from a layout, and channel rows built from a row binding. A
 * channel row shows its name and checked state and forwards a tap, with the channel URI, to the
 * presenter. setItems only swaps the list reference; nothing here notifies the RecyclerView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The second-channel list: a title row, then one checkable row per channel. A tap on a channel
 * hands its URI to the presenter, which rebuilds the list with that row checked.
 */
public final class SecondChannelAdapter extends RecyclerView.Adapter<SecondChannelAdapter.ViewHolder> {
    /**
     * The item type that selects the title layout; every other value gets a channel row.
     */
    private static final int TYPE_TITLE = 1;
    private List<SecondChannelSelectionItem> items = new ArrayList<>();
    /**
     * Null until setPresenter runs, and taps made before then are ignored.
     */
    private BackPressedListener presenter;

    /** The presenter must be a SecondChannelSelectionPresenter; it receives the row taps. */
    public final void setPresenter(MvpPresenter<?> presenter) {
        // Throws ClassCastException when the presenter is not a BackPressedListener.
        this.presenter = (BackPressedListener) presenter;
    }

    public final void setItems(List<SecondChannelSelectionItem> items) {
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own view type, so that type has to agree with the class checked in
        // onBindViewHolder.
        return this.items.get(position).getItemType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new ViewHolder(inflater.inflate(R.layout.second_channel_title_layout, parent, false));
        }
        return new ViewHolder(SecondChannelSelectionRowBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SecondChannelSelectionItem item = this.items.get(position);
        // The root view of the title layout is cast to TextView and given the title.
        if (item instanceof SecondChannelSelectionTitleItem) {
            ((TextView) holder.itemView).setText(((SecondChannelSelectionTitleItem) item).getTitle());
            return;
        }
        SecondChannelSelectionChannelItem channel = (SecondChannelSelectionChannelItem) item;
        // bind looks up the row's views inside the recycled root on every bind.
        NccSingleTextItem row = SecondChannelSelectionRowBinding.bind(holder.itemView).textItem;
        row.setPrimaryText(channel.getDisplayName());
        row.setItemPressable(true);
        row.setItemChecked(channel.isSelected());
        // The listener captures this channel. Setting it on each bind replaces the listener left
        // by the item the holder showed before.
        row.setOnClickListener(view -> {
            if (this.presenter != null) {
                this.presenter.onItemSelected(channel.getUri());
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View row) {
            super(row);
        }
    }
}
