/*
 * Holds typed references to the views of the activation_code_order_layout layout so callers can
 * use them without looking each one up again. inflate builds the view tree from that layout, may
 * add it to a parent, and hands the root to bind. bind looks up each required child by ID, casts
 * it to its expected type and passes all of them to the private constructor. getScrollView and
 * getRoot both return the ScrollView root. A binding is produced only when every listed child
 * exists; otherwise bind throws before any object is built.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

public final class ActivationCodeOrderBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached through getScrollView or getRoot.
     */
    private final ScrollView scrollView;
    /**
     * The public fields are final and set once in the constructor, so a binding keeps the views
     * found when it was bound even if the hierarchy later changes.
     */
    public final LinearLayout buttonContainer;
    public final NccButton continueButton;
    public final NccInputField countryCode;
    public final View divider;
    public final NccInputField emailAddress;
    public final LinearLayout infoContainer;
    public final TextView infoText;
    public final LinearLayout inputContainer;
    public final NccInputField phoneNumber;
    public final LinearLayout phoneNumberContainer;
    public final TextView title;
    public final NccInputField userId;
    public final TextView userIdDescription;

    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the ScrollView root, the same object getScrollView
        // returns.
        return this.getScrollView();
    }

    /**
     * Only bind calls this, and by then bind has already checked every argument for null.
     */
    private ActivationCodeOrderBinding(ScrollView scrollView, TextView title, LinearLayout buttonContainer, NccButton continueButton, NccInputField countryCode, View divider, NccInputField emailAddress, LinearLayout infoContainer, TextView infoText, LinearLayout inputContainer, NccInputField phoneNumber, LinearLayout phoneNumberContainer, NccInputField userId, TextView userIdDescription) {
        this.scrollView = scrollView;
        this.title = title;
        this.buttonContainer = buttonContainer;
        this.continueButton = continueButton;
        this.countryCode = countryCode;
        this.divider = divider;
        this.emailAddress = emailAddress;
        this.infoContainer = infoContainer;
        this.infoText = infoText;
        this.inputContainer = inputContainer;
        this.phoneNumber = phoneNumber;
        this.phoneNumberContainer = phoneNumberContainer;
        this.userId = userId;
        this.userIdDescription = userIdDescription;
    }

    public ScrollView getScrollView() {
        return this.scrollView;
    }

    public static ActivationCodeOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.activation_code_order_layout, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so an inflated layout that lacks a required child fails the same
        // way as a view bound by hand.
        return ActivationCodeOrderBinding.bind(root);
    }

    /**
     * rootView must be the layout's ScrollView: the cast at construction throws ClassCastException
     * for any other root type, but only after every child lookup has succeeded.
     */
    public static ActivationCodeOrderBinding bind(View rootView) {
        View divider;
        NccButton continueButton;
        NccInputField countryCode;
        NccInputField emailAddress;
        NccInputField phoneNumber;
        // id is overwritten before each lookup, so when a lookup returns null the chain falls
        // through with id naming exactly that view. For example, if continue_button is absent,
        // title and button_container are found, id is left at R.id.continue_button, and the
        // exception message names that resource.
        int id = R.id.activation_code_order_title;
        TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer != null) {
                id = R.id.continue_button;
                continueButton = (NccButton)ViewBindings.findChildViewById(rootView, id);
                if (continueButton != null) {
                    id = R.id.country_code;
                    countryCode = (NccInputField)ViewBindings.findChildViewById(rootView, id);
                    if (countryCode != null) {
                        id = R.id.divider;
                        divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            id = R.id.email_address;
                            emailAddress = (NccInputField)ViewBindings.findChildViewById(rootView, id);
                            if (emailAddress != null) {
                                id = R.id.info_container;
                                LinearLayout infoContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (infoContainer != null) {
                                    id = R.id.info_text;
                                    TextView infoText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (infoText != null) {
                                        id = R.id.input_container;
                                        LinearLayout inputContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (inputContainer != null) {
                                            id = R.id.phone_number;
                                            phoneNumber = (NccInputField)ViewBindings.findChildViewById(rootView, id);
                                            if (phoneNumber != null) {
                                                id = R.id.phone_number_container;
                                                LinearLayout phoneNumberContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (phoneNumberContainer != null) {
                                                    id = R.id.user_id;
                                                    NccInputField userId = (NccInputField)ViewBindings.findChildViewById(rootView, id);
                                                    if (userId != null) {
                                                        id = R.id.user_id_description;
                                                        TextView userIdDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (userIdDescription != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views.
                                                            return new ActivationCodeOrderBinding((ScrollView)rootView, title, buttonContainer, continueButton, countryCode, divider, emailAddress, infoContainer, infoText, inputContainer, phoneNumber, phoneNumberContainer, userId, userIdDescription);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first child that could not be found
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing child is reported by throwing instead of returning null, so callers never get
        // a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
