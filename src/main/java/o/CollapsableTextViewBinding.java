/*
 * A view binding for a layout whose root view is itself a TextView. inflate creates the view
 * without attaching it, adds it to the parent only when asked, and then hands it to bind. bind
 * casts that one root to TextView for both fields, so textView and secondaryText are the same
 * object.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CollapsableTextViewBinding implements ViewBinding {
    public final TextView secondaryText;
    public final TextView textView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The root and the primary text are one view, so both getters return the same TextView.
        return getPrimaryText();
    }

    private CollapsableTextViewBinding(TextView textView, TextView textView2) {
        this.textView = textView;
        this.secondaryText = textView2;
    }

    public TextView getPrimaryText() {
        return this.textView;
    }

    public static CollapsableTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false here keeps the inflater from attaching the view, so the view is attached
        // only through the addView call below. If z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.collapsable_text_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CollapsableTextViewBinding bind(View view) {
        if (view != null) {
            // The same cast view fills both fields. A root that is not a TextView throws
            // ClassCastException.
            return new CollapsableTextViewBinding((TextView) view, (TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
