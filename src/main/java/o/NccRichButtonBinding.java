/*
 * View binding for a button layout with an icon and two text lines. Its root LinearLayout is also
 * exposed as container. inflate inflates the layout without attaching it and attaches it only on
 * request, then bind looks up each required child by id. A missing child raises a
 * NullPointerException that names the child's resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NccRichButtonBinding implements ViewBinding {
    public final LinearLayout container;
    public final TextView firstLineText;
    public final ImageView icon;
    private final LinearLayout rootView;
    public final TextView secondLineText;

    /**
     * Delegates to getLayout, so both return the same root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getLayout();
    }

    private NccRichButtonBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2, TextView textView2) {
        this.rootView = linearLayout;
        this.firstLineText = textView;
        this.icon = imageView;
        // container and rootView are the same object, because bind passes the cast root twice.
        this.container = linearLayout2;
        this.secondLineText = textView2;
    }

    public LinearLayout getLayout() {
        return this.rootView;
    }

    public static NccRichButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating unattached and then calling addView adds the view to the parent only when z is
        // true; with z true, a null parent fails at addView.
        View inflate = layoutInflater.inflate(com.cydalia.ncc.R.layout.ncc_rich_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static NccRichButtonBinding bind(View view) {
        // i always holds the id currently being looked up, so the error message names the first
        // missing child.
        int i = com.cydalia.ncc.R.id.first_line_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = com.cydalia.ncc.R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The root itself must be a LinearLayout, or this cast throws ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                i = com.cydalia.ncc.R.id.second_line_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new NccRichButtonBinding(linearLayout, textView, imageView, linearLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
