/*
 * Keeps a list of MethodItem rows and picks each row's view from the item's own view type: the
 * header type gets a plain TextView, and every other type gets a pressable NccSingleTextItem. The
 * presenter is cast once in setPresenter and is read only when a row is tapped, so taps before it
 * is set do nothing. setItems only replaces the list reference and sends no change notification.
 */
package shared;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.ncc.NccSingleTextItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.EnrolmentMethodsContract;
import o.MethodItem;
import o.MvpPresenter;

/**
 * The enrolment method list: a heading row, then one pressable row per method with its title and,
 * where it has one, its description. A tap on a method hands its key to the presenter.
 */
public final class MethodAdapter extends RecyclerView.Adapter<MethodAdapter.ViewHolder> {
    // NccSingleTextItem's layout type with a primary text and a sub text.
    private static final int LAYOUT_SUBTEXT = 1163752694;
    private List<MethodItem> items = new ArrayList<>();
    private EnrolmentMethodsContract.Presenter presenter;

    /** The presenter must be an EnrolmentMethodsContract.Presenter; it receives the row taps. */
    public final void setPresenter(MvpPresenter<?> presenter) {
        // The cast throws ClassCastException here, at once, for any other kind of presenter, not
        // later when a row is tapped.
        this.presenter = (EnrolmentMethodsContract.Presenter) presenter;
    }

    public final void setItems(List<MethodItem> items) {
        Intrinsics.checkNotNullParameter(items, "");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item at that position, so rows can differ, and
        // onCreateViewHolder receives it to choose the kind of row.
        return this.items.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row;
        if (viewType == MethodItem.VIEW_TYPE_HEADER) {
            row = new TextView(parent.getContext());
        } else {
            NccSingleTextItem item = new NccSingleTextItem(parent.getContext(), LAYOUT_SUBTEXT, false);
            item.setItemPressable(true);
            row = item;
        }
        // Rows are built in code rather than inflated, so they get explicit layout params: full
        // width, with a height that wraps their content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MethodItem item = this.items.get(position);
        Context context = holder.itemView.getContext();
        // The binding is chosen by the holder's view rather than the view type; onCreateViewHolder
        // always gives a header holder a TextView.
        if (holder.itemView instanceof NccSingleTextItem) {
            NccSingleTextItem row = (NccSingleTextItem) holder.itemView;
            row.setPrimaryText(context.getString(item.getTitle()));
            // A description of 0 means the method has none.
            row.setSubText(item.getDescription() != 0 ? context.getString(item.getDescription()) : null);
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a recycled row reports the method it now shows.
            row.setOnClickListener(view -> {
                if (this.presenter != null) {
                    this.presenter.onMethodSelected(item.getMethod());
                }
            });
        } else {
            ((TextView) holder.itemView).setText(item.getTitle());
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View row) {
            super(row);
        }
    }
}
