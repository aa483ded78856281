/*
 * Inflates the terms screen's layout and finds its four required child views by id, exposing them
 * as public final fields beside the ScrollView root. inflate always inflates unattached, adds the
 * view to the parent itself when asked, then hands the view to bind. bind checks each view in turn
 * and throws on the first one missing, so a binding exists only when every view was found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccSingleTextItem;

/** View binding of the terms screen's layout (fragment_terms). */
public final class FragmentTermsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NccButton continueButton;
    public final CheckBox termsCheckBox;
    public final NccSingleTextItem termsItem;
    public final TextView titleText;

    private FragmentTermsBinding(ScrollView rootView, NccButton continueButton, CheckBox termsCheckBox,
                                 NccSingleTextItem termsItem, TextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.termsCheckBox = termsCheckBox;
        this.termsItem = termsItem;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ScrollView getRootView() {
        return rootView;
    }

    public static FragmentTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated view rather than the parent, which is
        // what bind needs as its root.
        View root = inflater.inflate(R.layout.fragment_terms, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it still holds the id of the
        // view that was not found.
        int id = R.id.continue_button;
        NccButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton != null) {
            id = R.id.terms_check_box;
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox != null) {
                id = R.id.terms_item;
                NccSingleTextItem termsItem = ViewBindings.findChildViewById(rootView, id);
                if (termsItem != null) {
                    id = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The cast requires the layout's root to be a ScrollView; any other root
                        // type throws ClassCastException.
                        return new FragmentTermsBinding((ScrollView) rootView, continueButton, termsCheckBox, termsItem, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
