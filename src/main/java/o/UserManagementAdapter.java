/*
 * Shows a user-management list built from four row kinds: an active-user toggle (view type 1),
 * plain text (2), a started-session row with two buttons (3) and a round button (4).
 * getItemViewType reads each item's type, and onCreateItemViewHolder inflates the matching view
 * binding and holder. Each holder casts the item to its own class when bound. Taps in the toggle,
 * dialog and button rows go to the adapter's listener, which must implement Listener. The Context
 * is kept only to resolve strings for the started row.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalia.mobiletoken.model.ActiveUser;

import kotlin.jvm.internal.Intrinsics;

public final class UserManagementAdapter extends BaseListAdapter {

    private final Context context;

    public UserManagementAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /**
     * Static accessor that lets the inner holders read the listener inherited from the base
     * adapter.
     */
    public static final Object getListener(UserManagementAdapter adapter) {
        return adapter.listener;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) onCreateItemViewHolder(parent, viewType);
    }

    public BaseViewHolder<UserListItem> onCreateItemViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "");

        // One inflater from the parent's context serves all four cases. Bindings inflate without
        // attaching, because RecyclerView attaches rows itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                ToggleItemBinding binding =
                        ToggleItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "");
                return (BaseViewHolder) new ToggleViewHolder(binding);
            }
            case 2: {
                TextItemBinding binding =
                        TextItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "");
                return (BaseViewHolder) new TextViewHolder(binding);
            }
            case 3: {
                DialogItemBinding binding =
                        DialogItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "");
                return (BaseViewHolder) new DialogViewHolder(binding);
            }
            case 4: {
                ButtonItemBinding binding =
                        ButtonItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "");
                return (BaseViewHolder) new ButtonViewHolder(binding);
            }
            default:
                // A view type outside 1 to 4 means an item reported a type this adapter cannot
                // show.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "");
        holder.bind(items.get(position));
    }

    final class ToggleViewHolder extends BaseViewHolder {

        private final ToggleItemBinding binding;

        public ToggleViewHolder(ToggleItemBinding layout) {
            super((View) layout.getRootLayout());
            Intrinsics.checkNotNullParameter(layout, "");
            this.binding = layout;
        }

        @Override
        public void bind(Object item) {
            bindItem((UserListItem) item);
        }

        public void bindItem(final UserListItem panelItem) {
            Intrinsics.checkNotNullParameter(panelItem, "");

            // Items of view type 1 must be ActiveUserItem, or this cast throws ClassCastException.
            final ActiveUserItem item =
                    (ActiveUserItem) panelItem;

            binding.userItem.setPrimaryText(item.getName());
            // Both the text and the checked state are set on every bind, so a recycled toggle
            // never shows the previous user's state.
            binding.userItem.setItemChecked(item.isChecked());
            // The click is taken on the container, not the toggle view. The handler is rebuilt on
            // each bind to capture the current item.
            binding.userItemContainer.setOnClickListener(v -> this.onClick(item));
        }

        /**
         * Passes the item's ActiveUser to the listener; the cast fails if the listener does not
         * implement Listener.
         */
        private void onClick(ActiveUserItem item) {
            ((Listener) getListener(UserManagementAdapter.this)).onActiveUserClick(item.getActiveUser());
        }

        /**
         * Empty because the binding already holds every view this holder touches.
         */
        @Override
        protected void initViews() {
        }
    }

    final class TextViewHolder extends BaseViewHolder {
        private final TextItemBinding binding;

        public TextViewHolder(TextItemBinding layout) {
            super((View) layout.getRootLayout());
            Intrinsics.checkNotNullParameter(layout, "");
            this.binding = layout;
        }

        @Override
        public void bind(Object item) {
            bindItem((UserListItem) item);
        }

        public void bindItem(final UserListItem panelItem) {
            Intrinsics.checkNotNullParameter(panelItem, "");

            final TextItem item =
                    (TextItem) panelItem;

            binding.textView.setText(item.getText());
        }

        @Override
        protected void initViews() {
        }
    }

    final class DialogViewHolder extends BaseViewHolder<UserListItem> {

        private final DialogItemBinding layout;

        public DialogViewHolder(DialogItemBinding layout) {
            super((View) layout.getRootLayout());
            Intrinsics.checkNotNullParameter(layout, "");
            this.layout = layout;
        }

        @Override
        public void bind(UserListItem panelItem) {
            Intrinsics.checkNotNullParameter(panelItem, "");

            final UserManagementStartedItem item =
                    (UserManagementStartedItem) panelItem;

            layout.doubleTextItem.setPrimaryText(item.getName());
            // Built as the localized started label, a space, then getStartedInfo. If the label
            // reads "Started" and the info is "now", the secondary line reads "Started now".
            // getText may return styled text, but toString keeps only its characters.
            StringBuilder subTitle = new StringBuilder();
            subTitle.append(context.getResources().getText(com.cydalia.mobiletoken.R.string.USER_MANAGEMENT_STARTED));

            subTitle.append(" ").append(item.getStartedInfo());
            layout.doubleTextItem.setSecondaryText(subTitle.toString());

            // The two buttons carry no item data, so the listener learns only which button was
            // pressed, not which row.
            layout.buttonRow.setLeftButtonOnClickListener(v -> onLeftClick());
            layout.buttonRow.setRightButtonOnClickListener(v -> onRightClick());
        }

        private void onLeftClick() {
            ((Listener) getListener(UserManagementAdapter.this)).onLeftButtonClick();
        }

        private void onRightClick() {
            ((Listener) getListener(UserManagementAdapter.this)).onRightButtonClick();
        }

        @Override
        protected void initViews() {
        }
    }

    final class ButtonViewHolder extends BaseViewHolder<UserListItem> {

        private final ButtonItemBinding owner;

        public ButtonViewHolder(ButtonItemBinding layout) {
            super((View) layout.getRootLayout());
            Intrinsics.checkNotNullParameter(layout, "");
            this.owner = layout;
        }

        @Override
        public void bind(UserListItem panelItem){
            Intrinsics.checkNotNullParameter(panelItem, "");

            // The item is only null-checked; the button looks the same for every item and reports
            // just the press.
            owner.roundButton.setOnClickListener(v -> onButtonClick());
        }

        private void onButtonClick() {
            ((Listener) getListener(UserManagementAdapter.this)).onRoundButtonClick();
        }

        @Override
        protected void initViews() {
        }
    }

    public interface Listener {
        void onActiveUserClick(ActiveUser activeUser);

        void onLeftButtonClick();

        void onRightButtonClick();

        void onRoundButtonClick();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
