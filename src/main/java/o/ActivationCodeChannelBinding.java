/*
 * inflate builds the layout unattached, optionally adds it to parent, then hands the root to bind.
 * bind looks up the cancel and next buttons by ID and casts the root to ScrollView, so every view
 * it returns is non-null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccButton;

/**
 * Binds the buttons of the activation code channel layout; bind fails rather than return a binding
 * with a missing view.
 */
public final class ActivationCodeChannelBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NccButton cancelButton;
    public final NccButton nextButton;

    private ActivationCodeChannelBinding(ScrollView rootView, NccButton cancelButton, NccButton nextButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivationCodeChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params while leaving the
        // addView decision to attachToParent alone; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(com.cydalia.mobiletoken.R.layout.activation_code_channel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivationCodeChannelBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view: if
        // cancel is found but next is absent, the message reports next_button.
        int id = com.cydalia.mobiletoken.R.id.cancel_button;
        NccButton cancelButton = (NccButton) ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
            id = com.cydalia.mobiletoken.R.id.next_button;
            NccButton nextButton = (NccButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                // A root that is not a ScrollView fails here with ClassCastException.
                return new ActivationCodeChannelBinding((ScrollView) rootView, cancelButton, nextButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
