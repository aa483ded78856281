/*
 * Binds the common_panel_header layout, which is merged straight into a parent the caller
 * supplies. inflate() adds the header's views to that parent, and bind() then finds title_text
 * inside it, so the parent itself becomes the binding's root view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonPanelHeaderBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleText;

    private CommonPanelHeaderBinding(View view, TextView textView) {
        this.rootView = view;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static CommonPanelHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // This overload attaches the inflated views to viewGroup, so the title lookup must
            // search viewGroup rather than a returned child.
            layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.common_panel_header, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is rejected up front, because a merged header has nowhere else to go.
        throw new NullPointerException("parent");
    }

    public static CommonPanelHeaderBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.cydalia.mobiletoken.R.id.title_text);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.cydalia.mobiletoken.R.id.title_text)));
        }
        return new CommonPanelHeaderBinding(view, textView);
    }
}
