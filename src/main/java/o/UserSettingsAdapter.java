/*
 * Fills a RecyclerView with per-user settings cards and routes every tap and switch change to the
 * adapter's listener. RecyclerView calls onCreateViewHolder and onBindViewHolder, which forward to
 * inflateViewHolder and bindItem. bindItem passes the item to the holder's bind, and bind calls
 * bindUser. The showAdvanced flag goes from the adapter into each holder when the holder is made,
 * and it only changes what the remove button reports. The listener is read from the base adapter
 * at tap time, not at bind time.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccDoubleTextItem;
import com.cydalia.ncc.NccSingleTextItem;

/**
 * Binds every row as a single user settings card; the item list and listener come from the base
 * adapter and are read here without null checks.
 */
public class UserSettingsAdapter extends BaseRecyclerAdapter {

    /**
     * Source of most row titles; the remove button reads its title through its own view's context
     * instead.
     */
    private final Context context;
    /**
     * Final and copied into each holder at creation, so a different value needs a new adapter.
     */
    private final boolean showAdvanced;

    @SuppressWarnings({"unchecked", "RedundantCast"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder only ever makes UserViewHolder instances.
        this.bindItem((BaseViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    /**
     * The showAdvanced flag is handed to each view holder and decides which listener callback the
     * remove action fires.
     */
    public UserSettingsAdapter(Context context, boolean showAdvanced) {
        this.context = context;
        this.showAdvanced = showAdvanced;
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself; attaching here would
     * make inflate return the parent rather than the card.
     */
    @NonNull
    public BaseViewHolder<ListItem> inflateViewHolder(
            ViewGroup parent, int viewType) {

        // Inflates the same user settings layout whatever viewType is, so the value
        // getItemViewType returns does not change the layout.
        return new UserViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_for_user, parent, false), this.showAdvanced);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int listPosition) {
        // The item at this position must be a UserSettingsItem, or the cast in bindUser throws.
        holder.bind((ListItem) this.items.get(listPosition));
    }

    @Override
    public int getItemViewType(int position) {
        // Since inflateViewHolder ignores the view type, passing it through only affects which
        // recycled holders RecyclerView offers for which rows.
        return this.items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call; after the items change, RecyclerView still needs a
        // notify call to redraw.
        return this.items.size();
    }

    /**
     * Views are found in initViews, so they must be looked up before bindUser runs or every setter
     * below hits null.
     */
    class UserViewHolder extends BaseViewHolder {

        /**
         * All view fields stay null until initViews assigns them.
         */
        private NccDoubleTextItem fingerprintItem;
        private NccSingleTextItem languageItem;
        private NccSingleTextItem nameItem;
        private NccSingleTextItem pinItem;
        private NccDoubleTextItem userInfoItem;
        private NccSingleTextItem vibrateItem;
        private NccButton removeUserButton;
        private NccSingleTextItem soundItem;
        /**
         * The holder's copy of the adapter flag, read only in onRemoveClick.
         */
        private final boolean showAdvanced;

        @Override
        public void bind(Object item) {
            // Casts to ListItem here and to UserSettingsItem in bindUser, so both casts must hold.
            this.bindUser((ListItem) item);
        }

        UserViewHolder(@NonNull View itemView, boolean showAdvanced) {
            super(itemView);

            this.showAdvanced = showAdvanced;
        }

        @Override
        protected void initViews() {
            // Each id must exist in settings_for_user; otherwise findViewById returns null and the
            // matching setter in bindUser throws NullPointerException.
            this.userInfoItem = itemView.findViewById(R.id.user_info);
            this.pinItem = itemView.findViewById(R.id.change_pin);
            this.nameItem = itemView.findViewById(R.id.change_name);
            this.languageItem = itemView.findViewById(R.id.change_language);
            this.soundItem = itemView.findViewById(R.id.sound);
            this.vibrateItem = itemView.findViewById(R.id.vibrate);
            this.fingerprintItem =  itemView.findViewById(R.id.fingerprint);
            this.removeUserButton = itemView.findViewById(R.id.remove_user);
        }

        /**
         * Each call sets every text, checked state and listener again, because a recycled holder
         * keeps whatever the previous row left on it.
         */
        public void bindUser(ListItem userViewModel) {
            UserSettingsItem userSettingsViewModel = (UserSettingsItem) userViewModel;

            ActiveUser item = userSettingsViewModel.getUser();

            // The icon is the same for every user; only the alias and the token description vary
            // by row.
            this.userInfoItem.setIconItem(R.drawable.ic_user);
            this.userInfoItem.setPrimaryText(item.getUserNameAlias());
            this.userInfoItem.setSecondaryText(item.getTokenDescription());

            // Titles are read from the adapter's context at bind time, so they follow that
            // context's resources and locale; rows already bound keep their text until they are
            // bound again.
            this.pinItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.V14_CHANGE_PIN_TITLE));
            // Method references make a new listener on each bind, replacing the one the previous
            // row set on this recycled view.
            this.pinItem.setOnClickListener(this::onPinClick);

            this.nameItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.V14_CHANGE_NAME_TITLE));
            this.nameItem.setOnClickListener(this::onNameClick);

            this.languageItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.V13_CHANGE_LAN_TITLE));
            this.languageItem.setOnClickListener(this::onLanguageClick);

            // Unlike the other titles, this one is read with getString through the button's own
            // context.
            this.removeUserButton.setText(this.removeUserButton.getContext().getResources().getString(R.string.V14_REMOVE_USER_TITLE));
            this.removeUserButton.setOnClickListener(this::onRemoveClick);

            this.soundItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getString(R.string.V14_SOUNDS_TITLE));
            // The checked state is set before the listener is attached; otherwise a listener left
            // over from an earlier bind could see this programmatic change as a user toggle.
            this.soundItem.setItemChecked(userSettingsViewModel.getUser().getSoundFlag());
            this.soundItem.setSwitchOnCheckedListener(this::onSoundSwitch);

            this.vibrateItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.V14_VIBRATE));
            // Vibrate follows the sound row's order: checked state first, listener second.
            this.vibrateItem.setItemChecked(userSettingsViewModel.getUser().getVibrateFlag());
            this.vibrateItem.setSwitchOnCheckedListener(this::onVibrateSwitch);

            // Without biometric support the item is hidden and gets no listeners; nothing in this
            // method sets it visible again, so a recycled holder keeps it hidden.
            if(userSettingsViewModel.isBiometricSupported()) {

                // The title is set only in this branch; the hidden row needs none.
                this.fingerprintItem.setPrimaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.ANDR_V14_ACTIVATE_FP_TITLE));

                // The secondary text shows the stored biometric state, enabled or disabled, and is
                // chosen again on each bind.
                if(userSettingsViewModel.isBiometricEnabled()) {
                    this.fingerprintItem.setSecondaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.USER_SETTINGS_BIOMETRIC_ENABLED));
                } else {
                    this.fingerprintItem.setSecondaryText(UserSettingsAdapter.this.context.getResources().getText(R.string.USER_SETTINGS_BIOMETRIC_DISABLED));
                }

                // Tapping the row and flipping its switch lead to the same callbacks.
                this.fingerprintItem.setOnClickListener(this::onFingerprintClick);
                this.fingerprintItem.setSwitchOnCheckedListener(this::onFingerprintSwitch);
            } else {
                this.fingerprintItem.setVisibility(View.GONE);
            }
        }

        /**
         * Each handler reads and casts the listener when tapped, so a listener set after binding
         * still receives the taps.
         */
        private void onPinClick(View v) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onPinClicked();
        }

        private void onNameClick(View v) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onNameClicked();
        }

        private void onLanguageClick(View v) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onLanguageClicked();
        }
        /**
         * With showAdvanced set, removal is reported as already confirmed; otherwise only a
         * request is sent, leaving confirmation to the listener.
         */
        private void onRemoveClick(View v) {
            if(this.showAdvanced) {
                ((SettingsListener) UserSettingsAdapter.this.listener).onRemoveUserConfirmed();
            } else {
                ((SettingsListener) UserSettingsAdapter.this.listener).onRemoveUserRequested();
            }
        }
        /**
         * Forwards the new state; the switch view itself is not used.
         */
        private void onSoundSwitch(CompoundButton switchButton, boolean isChecked) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onSoundToggled(isChecked);
        }
        /**
         * Same as the sound switch, for the vibrate setting.
         */
        private void onVibrateSwitch(CompoundButton switchButton, boolean isChecked) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onVibrateToggled(isChecked);
        }

        /**
         * This tap reports a fingerprint action.
         */
        private void onFingerprintClick(View v) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onFingerprintClicked();
        }
        /**
         * The switch state is ignored; only the click-style callbacks are fired, the same as for a
         * tap on the row.
         */
        private void onFingerprintSwitch(CompoundButton switchButton, boolean isChecked) {
            ((SettingsListener) UserSettingsAdapter.this.listener).onFingerprintClicked();

        }
    }

    /**
     * Every handler casts the adapter's listener to this type, so any other listener type fails
     * with a ClassCastException on the first tap.
     */
    public interface SettingsListener {
        void onPinClicked();
        void onNameClicked();
        void onLanguageClicked();
        /**
         * Sent in place of onRemoveUserRequested when the adapter was built with showAdvanced
         * true.
         */
        void onRemoveUserConfirmed();
        void onRemoveUserRequested();
        /**
         * Receives the switch's new checked state as it comes from the row.
         */
        void onSoundToggled(boolean switchState);
        void onVibrateToggled(boolean switchState);
        /**
         * Arrives with no state, and both a row tap and a switch change send it, so the listener
         * must decide what to do from its own state.
         */
        void onFingerprintClicked();
    }
}
