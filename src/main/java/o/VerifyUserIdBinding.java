/*
 * Binds the verify_user_id layout. inflate builds the view tree and hands its root to bind, which
 * finds the continue button and the user id input by id and fails fast when either is absent. The
 * result keeps the root ScrollView and exposes both children as final fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccInputField;

/** View binding of the user id verification layout (verify_user_id). */
public final class VerifyUserIdBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NccButton continueButton;
    public final NccInputField userIdEditText;

    private VerifyUserIdBinding(ScrollView rootView, NccButton continueButton, NccInputField userIdEditText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.userIdEditText = userIdEditText;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static VerifyUserIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards makes inflate return the layout's
        // own root. Passing true to LayoutInflater would return the parent instead, which bind
        // could not use.
        View root = inflater.inflate(R.layout.verify_user_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerifyUserIdBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception below names the first required
        // view that was missing.
        int id = R.id.continue_button;
        NccButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.user_id_edit_text;
            NccInputField userIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (userIdEditText != null) {
                // The root is cast to ScrollView, so binding a view whose root is another type
                // throws ClassCastException.
                return new VerifyUserIdBinding((ScrollView) rootView, continueButton, userIdEditText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
