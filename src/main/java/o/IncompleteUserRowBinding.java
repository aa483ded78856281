/*
 * Typed binding for R.layout.incomplete_user_row: a LinearLayout root that holds an NccButtonPair
 * and an NccDoubleTextItem, each found by ID. inflate creates the row and defers to bind, which
 * throws a NullPointerException naming the first missing child.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButtonPair;
import com.cydalia.ncc.NccDoubleTextItem;

public final class IncompleteUserRowBinding implements ViewBinding {
    public final NccButtonPair buttonPair;
    private final LinearLayout rootLayout;
    public final NccDoubleTextItem textItem;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private IncompleteUserRowBinding(LinearLayout linearLayout, NccButtonPair nccButtonPair, NccDoubleTextItem nccDoubleTextItem) {
        this.rootLayout = linearLayout;
        this.buttonPair = nccButtonPair;
        this.textItem = nccDoubleTextItem;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static IncompleteUserRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops the inflater from attaching while still taking layout params from
        // viewGroup; attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.incomplete_user_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static IncompleteUserRowBinding bind(View view) {
        NccDoubleTextItem nccDoubleTextItem;
        int i = R.id.button_pair;
        NccButtonPair nccButtonPair = (NccButtonPair) ViewBindings.findChildViewById(view, i);
        // Short-circuit order matters: i is reassigned to text_item only after button_pair was
        // found. So the message names button_pair if both are missing, and text_item if only it
        // is.
        if (nccButtonPair == null || (nccDoubleTextItem = (NccDoubleTextItem) ViewBindings.findChildViewById(view, (i = R.id.text_item))) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root must be a LinearLayout; any other type throws ClassCastException here.
        return new IncompleteUserRowBinding((LinearLayout) view, nccButtonPair, nccDoubleTextItem);
    }
}
