/*
 * Turns a multiuser_row view into typed references. inflate loads the layout and passes it to
 * extraCallbackWithResult(View), which casts the root, finds the username child and builds the
 * binding through the private constructor. getRoot and getRootLayout both return the privately
 * held root, while the public onActivityLayout and extraCallback fields give direct access to the
 * row and its username item.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccSingleTextItem;

/**
 * View binding for the multiuser_row layout; the root and the row field are the same
 * RelativeLayout.
 */
public final class MultiuserRowBinding implements ViewBinding {
    private final RelativeLayout extraCallbackWithResult;
    public final RelativeLayout onActivityLayout;
    /**
     * The username NccSingleTextItem; never null, because the factory throws before construction
     * when it is missing.
     */
    public final NccSingleTextItem extraCallback;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so every binding comes from extraCallbackWithResult(View) after its checks have
     * passed.
     */
    private MultiuserRowBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, NccSingleTextItem nccSingleTextItem) {
        this.extraCallbackWithResult = relativeLayout;
        this.onActivityLayout = relativeLayout2;
        this.extraCallback = nccSingleTextItem;
    }

    public RelativeLayout getRootLayout() {
        return this.extraCallbackWithResult;
    }

    public static MultiuserRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attach false; when z is true the view is added by hand, so
        // viewGroup must not be null then.
        View inflate = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.multiuser_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return extraCallbackWithResult(inflate);
    }

    public static MultiuserRowBinding extraCallbackWithResult(View view) {
        // The root must be a RelativeLayout, otherwise the cast fails.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // A view with the username id that is not an NccSingleTextItem fails this cast with a
        // ClassCastException.
        NccSingleTextItem nccSingleTextItem = (NccSingleTextItem) ViewBindings.findChildViewById(view, com.cydalia.mobiletoken.R.id.username);
        if (nccSingleTextItem != null) {
            return new MultiuserRowBinding(relativeLayout, relativeLayout, nccSingleTextItem);
        }
        // A missing username child fails right away, and the message includes the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.cydalia.mobiletoken.R.id.username)));
    }
}
