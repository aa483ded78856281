package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccDoubleTextItem;
import com.cydalia.ncc.NccHeader;
import com.cydalia.ncc.NccSingleTextItem;

import java.util.List;

/**
 * Adapter of the help list. Each row's view type comes from ListItem.getViewType(): headers (3),
 * the demo-mode row with the user information links (2) and phone numbers (4). The rows hand the
 * user's actions to the HelpActions listener set with setListener.
 */
public class HelpAdapter extends BaseListAdapter<ListItem, HelpContract.HelpActions> {

    /** NccSingleTextItem's layout type of a row with a switch. */
    private static final int SWITCH_ROW = 1163752692;

    public HelpAdapter(List<ListItem> items) {
        setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public BaseViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.generic_list_title, parent, false));
            case 2:
                return new DemoModeHolder(fullWidth(new LinearLayout(parent.getContext())));
            case 4:
                return new NumberHolder(fullWidth(new NccDoubleTextItem(parent.getContext())));
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    private static <T extends View> T fullWidth(T view) {
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    static class HeaderHolder extends BaseViewHolder<ListItem> {

        private NccHeader title;

        HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initViews() {
            title = itemView.findViewById(R.id.title);
        }

        @Override
        public void bindItem(ListItem listItem) {
            HeaderItem item = (HeaderItem) listItem;
            title.setText(item.getTitleRes());
            title.setTextSecondary(item.getSubtitle());
            ViewCompat.setAccessibilityDelegate(title, new HeaderAccessibilityDelegate());
        }
    }

    class NumberHolder extends BaseViewHolder<ListItem> {

        NumberHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ListItem listItem) {
            NumberItem item = (NumberItem) listItem;
            NccDoubleTextItem row = (NccDoubleTextItem) itemView;
            row.setPrimaryText(row.getResources().getText(item.getTitleRes()));
            row.setSecondaryText(row.getResources().getText(item.getNumberRes()));
            row.setOnClickListener(view -> listener.onPhoneNumberCalled(
                    row.getResources().getText(item.getNumberRes()).toString(), item.isPrivateNumber()));
        }
    }

    /**
     * The demo-mode switch, then the links of the user information: the legal texts, the necessary
     * tools and each country's app page.
     */
    class DemoModeHolder extends BaseViewHolder<ListItem> {

        private NccSingleTextItem demoModeItem;

        DemoModeHolder(LinearLayout itemView) {
            super(itemView);
            Context context = itemView.getContext();
            itemView.setOrientation(LinearLayout.VERTICAL);

            NccHeader title = new NccHeader(context);
            title.setText(R.string.V19_USER_INFORMATION);
            ViewCompat.setAccessibilityDelegate(title, new HeaderAccessibilityDelegate());
            itemView.addView(title);

            demoModeItem = new NccSingleTextItem(context, SWITCH_ROW, false);
            demoModeItem.setPrimaryText(context.getText(R.string.DEMO_MODE_ENABLE));
            itemView.addView(demoModeItem);

            addLink(itemView, R.string.V13_PRIVACY_TITLE, view -> listener.onPrivacyStatementClicked());
            addLink(itemView, R.string.V13_TERMS_TITLE, view -> listener.onTermsClicked());
            addLink(itemView, R.string.V13_SAFETY_TITLE, view -> listener.onSafeUsageClicked());
            addLink(itemView, R.string.OPEN_SOURCE_LICENCES, view -> listener.onOpenSourceLicenceClicked());
            addLink(itemView, R.string.LEGAL_SETTINGS_NECESSARYTOOLS, view -> listener.onNecessaryToolsClicked());
            addLink(itemView, R.string.GEN_COUNTRY_FI, view -> listener.onCountryLinkRequested(Country.FI));
            addLink(itemView, R.string.GEN_COUNTRY_NO, view -> listener.onCountryLinkRequested(Country.NO));
            addLink(itemView, R.string.GEN_COUNTRY_DK, view -> listener.onCountryLinkRequested(Country.DK));
        }

        private void addLink(LinearLayout container, int titleRes, View.OnClickListener onClick) {
            NccSingleTextItem link = new NccSingleTextItem(container.getContext());
            link.setPrimaryText(container.getContext().getText(titleRes));
            link.setOnClickListener(onClick);
            container.addView(link);
        }

        /**
         * The switch shows whether demo mode is on. Turning it off asks for the regular numbers,
         * turning it on for the demo mode.
         */
        @Override
        public void bindItem(ListItem listItem) {
            DemoModeItem item = (DemoModeItem) listItem;
            demoModeItem.setSwitchOnCheckedListener(null);
            demoModeItem.setItemChecked(item.isEnabled());
            demoModeItem.setSwitchOnCheckedListener((button, checked) -> listener.onDisplayModeChanged(!checked));
        }
    }
}
