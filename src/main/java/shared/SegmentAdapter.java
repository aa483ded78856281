/*
 * Turns SegmentItem entries into pressable NccSingleTextItem rows for a RecyclerView and forwards
 * a row tap to the CustomerSegmentContract presenter as the segment id. The owner supplies both
 * the items and the presenter. Title and description string resources are resolved at bind time
 * from the row's context.
 */
package shared;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccSingleTextItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.CustomerSegmentContract;
import o.MvpPresenter;
import o.SegmentItem;

/**
 * The customer segment list: one pressable row per segment, with its title and, where it has one,
 * its description. A tap hands the segment id to the presenter.
 */
public final class SegmentAdapter extends RecyclerView.Adapter<SegmentAdapter.ViewHolder> {
    // NccSingleTextItem's layout type with a primary text and a sub text.
    private static final int LAYOUT_SUBTEXT = 1163752694;
    /**
     * Starts empty, so the count is zero before setItems. setItems keeps the caller's list without
     * copying and does not notify the RecyclerView, so the caller must trigger a refresh.
     */
    private List<SegmentItem> items = new ArrayList<>();
    private CustomerSegmentContract.Presenter presenter;

    /** The presenter must be a CustomerSegmentContract.Presenter; it receives the row taps. */
    public final void setPresenter(MvpPresenter<?> presenter) {
        // A presenter of another type throws ClassCastException here; null is accepted, and taps
        // are then ignored.
        this.presenter = (CustomerSegmentContract.Presenter) presenter;
    }

    public final void setItems(List<SegmentItem> items) {
        // A null list is rejected with an exception rather than stored.
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's kind serves as the view type. onCreateViewHolder builds the same row for
        // every type, so the types only keep recycled rows in separate pools.
        return this.items.get(position).getKind();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the sub-text layout; a segment without a description gets null sub text.
        NccSingleTextItem row = new NccSingleTextItem(parent.getContext(), LAYOUT_SUBTEXT, false);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setItemPressable(true);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SegmentItem item = this.items.get(position);
        Context context = holder.row.getContext();
        holder.row.setPrimaryText(context.getString(item.getTitle()));
        // A description of 0 means the segment has none.
        holder.row.setSubText(item.getDescription() != 0 ? context.getString(item.getDescription()) : null);
        // The listener captures this bind's item, and rebinding a recycled row replaces it, so a
        // tap reports the segment currently shown.
        holder.row.setOnClickListener(view -> {
            // Checked at tap time, so a presenter set after binding still receives taps.
            if (this.presenter != null) {
                this.presenter.onSegmentSelected(item.getSegment());
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final NccSingleTextItem row;

        ViewHolder(NccSingleTextItem row) {
            super(row);
            this.row = row;
        }
    }
}
