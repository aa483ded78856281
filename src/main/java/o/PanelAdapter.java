/*
 * Shows a list of segment rows as either a header (view type 2) or a clickable panel (view type
 * 1). getItemViewType reads each item's own type, and onCreateItemViewHolder inflates the matching
 * layout and holder. Binding casts the item to SegmentTitleItem or SegmentPanelItem, so an item
 * whose type and class disagree fails with ClassCastException. A panel click passes the item's
 * page id to the adapter's listener, which must be an OnPanelClickListener.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.cc.CommonPanelHeader;
import com.cydalia.ncc.NccPanel;

import kotlin.jvm.internal.Intrinsics;

public final class PanelAdapter extends BaseListAdapter {

    public interface OnPanelClickListener {
        void onClick(String pageId);
    }

    /**
     * Static accessor the inner holders use to reach the listener field inherited from the base
     * adapter.
     */
    public static final Object getListener(PanelAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((BaseViewHolder) holder, position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) onCreateItemViewHolder(parent, viewType);
    }

    public BaseViewHolder<ListItem> onCreateItemViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");

        // The numbers match ListItem.getViewType; SegmentTitleItem returns 2, so titles always get
        // the header holder. Any other type throws.
        switch (viewType) {
            case 2: {
                // Inflated with the parent for layout params but not attached, since RecyclerView
                // attaches the row itself.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(com.cydalia.mobiletoken.R.layout.panel_title_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "");
                return (BaseViewHolder) new HeaderViewHolder(view);
            }
            case 1: {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(com.cydalia.mobiletoken.R.layout.panel_layout, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    return (BaseViewHolder) new PanelViewHolder(view);
                }
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class PanelViewHolder extends BaseViewHolder {

        private NccPanel panel;

        public PanelViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
        }

        @Override
        public void bind(Object item) {
            bindItem((ListItem) item);
        }

        @Override
        protected void initViews() {
            View view = itemView;
            Intrinsics.checkNotNull(view, "");
            // The root of the panel layout must itself be an NccPanel, or this cast throws.
            panel = (NccPanel) view;
        }

        public void bindItem(ListItem panelItem) {
            Intrinsics.checkNotNullParameter(panelItem, "");
            final SegmentPanelItem item =
                    (SegmentPanelItem) panelItem;

            NccPanel panel = this.panel;
            // Reading the panel before initViews has set it throws an uninitialized-property error
            // instead of a NullPointerException.
            if (panel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                panel = null;
            }
            panel.setTitle(panel.getResources().getString(item.getTitleRes()));
            // A description id of 0 means none. The description is then not set, so a reused row
            // keeps whatever text it showed before.
            if (item.getDescriptionRes() != 0) {
                panel.setDescription(
                        panel.getResources().getString(item.getDescriptionRes()));
            }

            // The listener is replaced on every bind so a recycled row reports the item it now
            // shows, not a previous one.
            panel.setOnClickListener(v -> this.onPanelClick(item));
        }

        private void onPanelClick(SegmentPanelItem item) {
            ((OnPanelClickListener) getListener(PanelAdapter.this)).onClick(item.getPageId());
        }
    }

    final class HeaderViewHolder extends BaseViewHolder {

        private CommonPanelHeader header;

        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
        }

        @Override
        public void bind(Object item) {
            bindItem((ListItem) item);
        }

        @Override
        protected void initViews() {
            View view = itemView;
            Intrinsics.checkNotNull(view, "");
            // The header layout's root must be a CommonPanelHeader for this cast to succeed.
            header = (CommonPanelHeader) view;
        }

        public void bindItem(ListItem panelItem) {
            Intrinsics.checkNotNullParameter(panelItem, "");
            final SegmentTitleItem item =
                    (SegmentTitleItem) panelItem;

            CommonPanelHeader header = this.header;
            if (header == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                header = null;
            }
            header.setTitle(header.getResources().getString(item.getTitleRes()));
        }
    }
}
