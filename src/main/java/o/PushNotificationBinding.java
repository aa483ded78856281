/*
 * Holds typed references to the views of the push notification layout. inflate builds the view
 * tree, attaches it to the parent only when asked, and passes the root to bind. bind looks up
 * eight required child views by id and builds the binding from them. The first view not found
 * stops the lookup and throws NullPointerException naming that view's resource. The root must be a
 * CoordinatorLayout, since bind casts it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;

public final class PushNotificationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ScrollView container;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView infoDescription;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final NccButton positiveButton;
    @NonNull
    public final LinearLayout topContainer;

    private PushNotificationBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout buttonContainer,
            @NonNull ScrollView container, @NonNull LinearLayout descriptionLayout, @NonNull ImageView dialogIcon,
            @NonNull TextView infoDescription, @NonNull TextView infoTitle, @NonNull NccButton positiveButton,
            @NonNull LinearLayout topContainer) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.container = container;
        this.descriptionLayout = descriptionLayout;
        this.dialogIcon = dialogIcon;
        this.infoDescription = infoDescription;
        this.infoTitle = infoTitle;
        this.positiveButton = positiveButton;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the layout's top-level view, the same view passed to bind.
        return rootView;
    }

    @NonNull
    public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout params apply, but attaching is left to addView below.
        // When attachToParent is true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.push_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushNotificationBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        // The labeled block is an early exit. Any break skips construction and falls through to
        // the error path below.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.container;
            ScrollView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.description_layout;
            LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.info_description;
            TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
            if (infoDescription == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.positive_button;
            NccButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is a different view type, even when
            // all eight children were found.
            return new PushNotificationBinding((CoordinatorLayout) rootView, buttonContainer, container, descriptionLayout, dialogIcon, infoDescription, infoTitle, positiveButton, topContainer);
        }
        // For example, if info_title is absent, id is still R.id.info_title. The message then ends
        // with that id's full resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
