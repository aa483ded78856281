/*
 * Wraps the add_new_user_row layout as a view binding. inflate() builds the row and can attach it
 * to a parent, then bind() looks up the required add_new_user button and pairs it with the root
 * LinearLayout. Callers reach the button through addNewUserButton and the root through getRoot()
 * or getRootLayout().
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccRoundButton;

public final class AddNewUserRowBinding implements ViewBinding {
    public final NccRoundButton addNewUserButton;
    private final LinearLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private AddNewUserRowBinding(LinearLayout linearLayout, NccRoundButton nccRoundButton) {
        this.rootLayout = linearLayout;
        this.addNewUserButton = nccRoundButton;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static AddNewUserRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false, so the returned view is the row itself.
        // When z is true the row is then added to viewGroup by hand, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.add_new_user_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AddNewUserRowBinding bind(View view) {
        NccRoundButton nccRoundButton = (NccRoundButton) ViewBindings.findChildViewById(view, com.cydalia.mobiletoken.R.id.add_new_user);
        if (nccRoundButton == null) {
            // A layout without the add_new_user button fails here, and the message carries that
            // ID's resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.cydalia.mobiletoken.R.id.add_new_user)));
        }
        // The cast assumes the bound view is a LinearLayout; any other root type fails with a
        // ClassCastException.
        return new AddNewUserRowBinding((LinearLayout) view, nccRoundButton);
    }
}
