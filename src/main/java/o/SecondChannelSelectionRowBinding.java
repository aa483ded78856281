/*
 * Typed binding for R.layout.second_channel_selection_row, a LinearLayout row that wraps one
 * NccSingleTextItem found by the ID second_channel_selection. inflate creates the row and defers
 * to bind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

public final class SecondChannelSelectionRowBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final NccSingleTextItem textItem;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private SecondChannelSelectionRowBinding(LinearLayout linearLayout, NccSingleTextItem nccSingleTextItem) {
        this.rootLayout = linearLayout;
        this.textItem = nccSingleTextItem;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static SecondChannelSelectionRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, so layout params come from viewGroup. The row is added to viewGroup
        // only when attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.second_channel_selection_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SecondChannelSelectionRowBinding bind(View view) {
        // The ID is kept in i so that the error message below can name it.
        int i = R.id.second_channel_selection;
        NccSingleTextItem nccSingleTextItem = (NccSingleTextItem) ViewBindings.findChildViewById(view, i);
        if (nccSingleTextItem != null) {
            // The root must be a LinearLayout; any other type throws ClassCastException here.
            return new SecondChannelSelectionRowBinding((LinearLayout) view, nccSingleTextItem);
        }
        // Thrown when no second_channel_selection view exists below the root; the message carries
        // its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
