/*
 * RecyclerView adapter that shows a flat list of items as either clickable panels or section
 * titles. The view type comes from each item's own getViewType, and createPanelHolder inflates a
 * matching layout for it. Binding goes from onBindViewHolder through onBind to the holder's
 * bindItem, which casts the item to the type that holder expects. Panel clicks are passed to the
 * adapter's listener with the entry's id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.cc.CommonPanelHeader;
import com.cydalia.ncc.NccPanel;
import kotlin.jvm.internal.Intrinsics;

public final class PanelAdapter extends BaseListAdapter {

    public interface PanelClickListener {
        void onPanelClick(String str);
    }

    /**
     * Only view types 1 (panel) and 2 (title) are supported; any other value throws
     * IllegalArgumentException, so every item's getViewType must return one of these two.
     */
    public BaseViewHolder<PanelItem> createPanelHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");
        if (viewType == 1) {
            View panelView = LayoutInflater.from(parent.getContext()).inflate(com.cydalia.mobiletoken.R.layout.panel_layout, parent, false);
            Intrinsics.checkNotNullExpressionValue(panelView, "");
            return new PanelViewHolder(panelView);
        }
        if (viewType != 2) {
            throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
        View titleView = LayoutInflater.from(parent.getContext()).inflate(com.cydalia.mobiletoken.R.layout.panel_title_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(titleView, "");
        return new PanelTitleViewHolder(titleView);
    }

    @Override
    public void onBind(BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "");
        // The item at this position must match the holder type chosen for it: title holders cast
        // to PanelTitle and panel holders cast to PanelEntry, so a mismatch throws
        // ClassCastException.
        holder.bindItem(this.items.get(i));
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds a CommonPanelHeader root view and sets its text from the item's title string resource.
     */
    final class PanelTitleViewHolder extends BaseViewHolder {
        private CommonPanelHeader titleView;

        @Override
        protected void initViews() {
            View view = this.itemView;
            Intrinsics.checkNotNull(view, "");
            // The inflated root view itself is the header, so the cast only holds if
            // panel_title_layout's root is a CommonPanelHeader.
            this.titleView = (CommonPanelHeader) view;
        }

        public PanelTitleViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
        }

        public void bind(PanelItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            PanelTitle title = (PanelTitle) item;
            CommonPanelHeader commonPanelHeader = this.titleView;
            // bind relies on initViews having already set titleView; if it is still null the call
            // throws, so the assignment after it is never reached.
            if (commonPanelHeader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                commonPanelHeader = null;
            }
            commonPanelHeader.setTitle(commonPanelHeader.getResources().getString(title.getTitleRes()));
        }

        @Override
        public void bindItem(Object obj) {
            bind((PanelItem) obj);
        }
    }

    /**
     * Holds an NccPanel root view and fills its title, optional description, optional icon and
     * icon size from a PanelEntry, then wires its click.
     */
    final class PanelViewHolder extends BaseViewHolder {
        private NccPanel panel;

        @Override
        protected void initViews() {
            View view = this.itemView;
            Intrinsics.checkNotNull(view, "");
            this.panel = (NccPanel) view;
        }

        public PanelViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "");
        }

        public void bind(PanelItem item) {
            Intrinsics.checkNotNullParameter(item, "");
            final PanelEntry entry = (PanelEntry) item;
            NccPanel nccPanel = this.panel;
            if (nccPanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                nccPanel = null;
            }
            final PanelAdapter panelAdapter = PanelAdapter.this;
            nccPanel.setTitle(nccPanel.getResources().getString(entry.getTitleRes()));
            // A description resource id of 0 means none, and the panel gets a null description.
            nccPanel.setDescription(entry.getDescriptionRes() != 0 ? nccPanel.getResources().getString(entry.getDescriptionRes()) : null);
            // Icon and icon size are each applied only when their resource id is non-zero; with 0
            // those setters are not called.
            if (entry.getIconRes() != 0) {
                NccPanel nccPanel2 = this.panel;
                if (nccPanel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    nccPanel2 = null;
                }
                nccPanel.setIcon(ContextCompat.getDrawable(nccPanel2.getContext(), entry.getIconRes()));
            }
            if (entry.getIconSizeRes() != 0) {
                nccPanel.setIconSize(nccPanel.getResources().getDimensionPixelSize(entry.getIconSizeRes()));
            }
            // The click listener captures both the entry and the adapter, so a click always
            // reports the entry that was bound last.
            nccPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PanelViewHolder.notifyPanelClick(panelAdapter, entry, view);
                }
            });
        }

        /**
         * The adapter's listener must be a PanelClickListener or the cast throws; the view
         * argument is not used.
         */
        private static void notifyPanelClick(PanelAdapter panelAdapter, PanelEntry entry, View view) {
            ((PanelClickListener) PanelAdapter.getListener(panelAdapter)).onPanelClick(entry.getId());
        }

        @Override
        public void bindItem(Object obj) {
            bind((PanelItem) obj);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBind((BaseViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) createPanelHolder(viewGroup, i);
    }

    /**
     * Static accessor so the nested holders can read the adapter's listener field.
     */
    public static final Object getListener(PanelAdapter panelAdapter) {
        return panelAdapter.listener;
    }
}
