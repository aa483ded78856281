/*
 * RecyclerView adapter for the settings screen: each ListItem reports a view type, and the adapter
 * creates a title, user or settings-block holder for it and binds the row from the item's data.
 * The user and settings holders are inner classes so they can read the adapter's context, offline
 * flag and listener; taps and switch changes go out through the SettingsActions calls, which a
 * PresenterProvider maps onto its own methods. The offline flag, fixed at construction, decides
 * whether the offline switch sets the mode or asks to disable it.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.ncc.NccDoubleTextItem;
import com.cydalia.ncc.NccHeader;
import com.cydalia.ncc.NccSeparator;
import com.cydalia.ncc.NccSingleTextItem;

public class SettingsAdapter extends BaseListAdapter<ListItem, o.SettingsAdapter.SettingsActions>
{

    private final Context           context;
    /**
     * Handed to each SettingsHolder; true makes the offline switch revert itself and call
     * disableOfflineMode instead of setOfflineMode.
     */
    private final boolean           offlineMode;


    public SettingsAdapter(Context con, boolean offlineModeParam)
    {
        context         =   con;
        offlineMode     =   offlineModeParam;
    }


    @Override
    public BaseViewHolder<ListItem> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseViewHolder<ListItem> holder;

        // Case values must match what the item classes return from getViewType: 1 title, 2 user
        // row, 4 settings block; any other value, such as 3, throws.
        switch (viewType)
        {
            case 1:
                holder = new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.generic_list_title, parent, false));
                break;

            case 2:
                holder = new UserHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multiuser_row, parent, false));
                break;

            case 4:
                // The flag is copied into each holder at creation; it is final in the adapter, so
                // a different value needs a new adapter.
                holder = new SettingsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_common, parent, false), offlineMode);
                break;

            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }

        return holder;
    }


    @Override
    public void bindHolder(BaseViewHolder holder, int position)
    {
        // Same as the base binding but with a raw holder type, so any ListItem reaches bindItem
        // and each holder casts it itself.
        ListItem listItem = items.get(position);
        holder.bindItem((ListItem)listItem);
    }


    @Override
    public int getItemViewType(int position)
    {
        // The item chooses its layout; this value comes back to onCreateViewHolder as viewType.
        ListItem item = items.get(position);
        return item.getViewType();
    }


    @Override
    public int getItemCount()
    {
        return items.size();
    }


    /**
     * Callbacks the rows fire on user action; the adapter's listener receives them.
     */
    public interface SettingsActions
    {

        void onUserClicked(ActiveUser pActiveUser);
        void onConsentClicked(ConsentType consentType);
        void setOfflineMode(boolean active);
        void disableOfflineMode();
        void setNotifications(boolean isOn);

    }

    /**
     * The rows' actions as the settings screen names them; each SettingsActions call is handed on
     * to the matching one.
     */
    public interface PresenterProvider extends SettingsActions
    {

        void setDemoModeEnabled(boolean enabled);
        void setPushEnabled(boolean enabled);
        void showUser(ActiveUser user);
        void reloadData();
        void showConsentItem(ConsentType consentType);

        @Override
        default void onUserClicked(ActiveUser pActiveUser)
        {
            showUser(pActiveUser);
        }

        @Override
        default void onConsentClicked(ConsentType consentType)
        {
            showConsentItem(consentType);
        }

        @Override
        default void setOfflineMode(boolean active)
        {
            // The offline switch state is passed on as the demo-mode flag.
            setDemoModeEnabled(active);
        }

        @Override
        default void disableOfflineMode()
        {
            // A disable request is answered with a reload rather than with
            // setDemoModeEnabled(false).
            reloadData();
        }

        @Override
        default void setNotifications(boolean isOn)
        {
            setPushEnabled(isOn);
        }

    }


    /**
     * Stored as the base listener; rows read it only when clicked or toggled, so it has to be set
     * before the first interaction or that interaction throws NullPointerException.
     */
    public void setPresenterProvider(PresenterProvider provider)
    {
        setListener(provider);
    }

    /**
     * Static, since it needs nothing from the adapter; it shows a fixed title whatever the item
     * holds.
     */
    static class TitleHolder extends BaseViewHolder
    {

        private NccHeader           title;


        public TitleHolder(View parent)
        {
            super(parent);
        }



        @Override
        protected void initViews()
        {
            title           =   itemView.findViewById(R.id.title);
        }


        @Override
        public void bindItem(Object item)
        {
            bind((ListItem) item);
        }


        public void bind(ListItem item)
        {
            title.setText(R.string.V13_MANAGE_USERS_TITLE);
            // A new delegate instance is attached on every bind.
            ViewCompat.setAccessibilityDelegate(title, new HeaderAccessibilityDelegate());
        }
    }


    /**
     * Inner class so the click handler can reach the adapter's listener.
     */
    class UserHolder extends BaseViewHolder<ListItem>
    {

        private         NccSingleTextItem userName;
        private         RelativeLayout  userRow;


        public UserHolder(View parent)
        {
            super(parent);
        }



        @Override
        protected void initViews()
        {
            userRow         =   itemView.findViewById(R.id.user_row);
            userName        =   itemView.findViewById(R.id.username);
        }


        @Override
        public void bindItem(ListItem itemInput)
        {
            // Rows of view type 2 must carry a ManagedUserItem, otherwise this cast throws
            // ClassCastException.
            final ManagedUserItem item    =   (ManagedUserItem) itemInput;

            userName.setPrimaryText(item.getUser().getUserNameAlias());
            // The click listener is replaced on each bind, so a recycled row reports the user of
            // the item it now shows.
            userRow.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    onUserClicked(item, view);
                }
            });
        }


        private void onUserClicked(ManagedUserItem item, View view)
        {
            listener.onUserClicked(item.getUser());
        }
    }


    /**
     * Inner class for the adapter's context and listener; one holder draws the application
     * switches and both consent rows, each shown or hidden from the SettingsItem flags.
     */
    class SettingsHolder extends BaseViewHolder
    {

        private NccHeader               settingsTitle;
        private NccSingleTextItem       notificationsItem;
        private NccSingleTextItem       offlineItem;
        private NccSeparator            ccModeSeparator;
        private NccHeader               consentHeader;
        private NccDoubleTextItem       analyticsItem;
        private NccDoubleTextItem       crashlyticsItem;
        /**
         * Decides what a toggle of the offline switch does, see onOfflineModeToggled.
         */
        private final boolean           offlineMode;


        @Override
        public void bindItem(Object item)
        {
            bind((ListItem) item);
        }

        public SettingsHolder(View parent, boolean offlineModeParam)
        {
            super(parent);
            offlineMode         =   offlineModeParam;
        }


        @Override
        protected void initViews()
        {
            notificationsItem   =   (NccSingleTextItem) itemView.findViewById(R.id.enable_notifications);
            offlineItem         =   (NccSingleTextItem) itemView.findViewById(R.id.enable_code_calculator_mode);
            ccModeSeparator     =   itemView.findViewById(R.id.separator_ccmode);
            settingsTitle       =   itemView.findViewById(R.id.application_settings_title);
            analyticsItem       =   itemView.findViewById(R.id.consent_item_analytics);
            crashlyticsItem     =   itemView.findViewById(R.id.consent_item_crashlytics);
            consentHeader       =   itemView.findViewById(R.id.settings_consent_header);
        }

        public void bind(ListItem itemRaw)
        {
            SettingsItem item    =   (SettingsItem) itemRaw;

            // Every visibility is set in both branches because a recycled holder keeps the state
            // of its previous item. Example: showApplicationSettings true with
            // isOfflineModeAvailable false shows the title and notification switch but hides the
            // offline switch and its separator.
            if (item.showApplicationSettings() == true)
            {
                settingsTitle.setVisibility(View.VISIBLE);
                notificationsItem.setVisibility(View.VISIBLE);
                offlineItem.setVisibility(View.VISIBLE);
                ccModeSeparator.setVisibility(View.VISIBLE);

                notificationsItem.setPrimaryText(context.getResources().getText(R.string.V13_RECEIVE_NOTIFICATIONS_TITLE));
                // The checked state comes from the item before the new listener is attached.
                notificationsItem.setItemChecked(item.isNotificationsEnabled());
                notificationsItem.setSwitchOnCheckedListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        onNotificationsToggled(buttonView, isChecked);
                    }
                });

                if (item.isOfflineModeAvailable())
                {
                    offlineItem.setPrimaryText(context.getResources().getText(R.string.V13_OFFLINE_MODE_SWITCH));
                    offlineItem.setItemChecked(item.isOfflineModeEnabled());
                    offlineItem.setSwitchOnCheckedListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                        {
                            onOfflineModeToggled(buttonView, isChecked);
                        }
                    });
                }
                else
                {
                    // The separator is hidden together with the offline switch.
                    offlineItem.setVisibility(View.GONE);
                    ccModeSeparator.setVisibility(View.GONE);
                }
            }
            else
            {
                settingsTitle.setVisibility(View.GONE);
                notificationsItem.setVisibility(View.GONE);
                offlineItem.setVisibility(View.GONE);
                ccModeSeparator.setVisibility(View.GONE);
            }

            // Showing consents only reveals the header; each consent row still decides its own
            // visibility in its bind method.
            if (item.showConsents())
            {
                consentHeader.setVisibility(View.VISIBLE);
                bindAnalytics(item);
                bindCrashlytics(item);
            }
            else
            {
                consentHeader.setVisibility(View.GONE);
                crashlyticsItem.setVisibility(View.GONE);
                analyticsItem.setVisibility(View.GONE);
            }

            // Attached on every bind, even while the title is hidden.
            ViewCompat.setAccessibilityDelegate(settingsTitle, new HeaderAccessibilityDelegate());
        }


        private void onNotificationsToggled(CompoundButton buttonView, boolean isChecked)
        {
            listener.setNotifications(isChecked);
        }


        private void onOfflineModeToggled(CompoundButton buttonView, boolean isChecked)
        {
            // While offline mode is on, the switch is reverted and disabling is requested instead
            if (offlineMode == true)
            {
                // Example: with offlineMode true, switching on gives isChecked true, the switch is
                // set back to off and only disableOfflineMode is sent; with offlineMode false the
                // new state goes to setOfflineMode.
                offlineItem.setItemChecked(!isChecked);
                listener.disableOfflineMode();
            }
            else
            {
                listener.setOfflineMode(isChecked);
            }
        }



        private void bindAnalytics(SettingsItem item)
        {
            if (item.showAnalyticsConsent() == true)
            {
                analyticsItem.setPrimaryText(item.getAnalyticsTitle());
                // The badge shows the accepted state, labelled with the yes or no string from
                // resources.
                analyticsItem.setBadge(item.isAnalyticsAccepted(), context.getResources().getString(item.isAnalyticsAccepted()? R.string.GEN_BTN_YES : R.string.GEN_BTN_NO));
                analyticsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAnalyticsClicked(v);
                    }
                });

                analyticsItem.setVisibility(View.VISIBLE);
                // These rows use only the primary text and badge, so the second text line is
                // hidden.
                hideBottomText(analyticsItem);
            }
            else
            {
                analyticsItem.setVisibility(View.GONE);
            }

        }

        private void onAnalyticsClicked(View v)
        {
            // Reports only the consent type; what is then shown or changed is up to the listener.
            listener.onConsentClicked(ConsentType.ANALYTICS);
        }


        private void bindCrashlytics(SettingsItem item)
        {
            if (item.showCrashlyticsConsent() == true)
            {
                crashlyticsItem.setPrimaryText(item.getCrashlyticsTitle());
                crashlyticsItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCrashlyticsClicked(v);
                    }
                });

                // Same badge rule as the analytics row, from the second consent's accepted flag.
                crashlyticsItem.setBadge(item.isCrashlyticsAccepted(), context.getResources().getString(item.isCrashlyticsAccepted() ? R.string.GEN_BTN_YES : R.string.GEN_BTN_NO));
                crashlyticsItem.setVisibility(View.VISIBLE);
                hideBottomText(crashlyticsItem);
            }
            else
            {
                crashlyticsItem.setVisibility(View.GONE);
            }
        }


        private void onCrashlyticsClicked(View v)
        {
            listener.onConsentClicked(ConsentType.CRASHLYTICS);
        }


        private void hideBottomText(NccDoubleTextItem item)
        {
            // The bottom text view may be absent, and then nothing is hidden.
            if (item.getBottomTextItem() != null)
            {
                item.getBottomTextItem().setVisibility(View.GONE);
            }
        }
    }

}
