/*
 * Typed binding for R.layout.custom_list_title, whose root view is itself an NccHeader, so header
 * and the root are the same object.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccHeader;

public final class CustomListTitleBinding implements ViewBinding {
    public final NccHeader header;
    private final NccHeader rootHeader;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootHeader();
    }

    private CustomListTitleBinding(NccHeader nccHeader, NccHeader nccHeader2) {
        this.rootHeader = nccHeader;
        this.header = nccHeader2;
    }

    public NccHeader getRootHeader() {
        return this.rootHeader;
    }

    public static CustomListTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added by hand only when attachToParent is true; viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.custom_list_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CustomListTitleBinding bind(View view) {
        if (view != null) {
            // No child lookup is needed because the root is the header; a root of any other type
            // fails this cast with ClassCastException.
            NccHeader nccHeader = (NccHeader) view;
            return new CustomListTitleBinding(nccHeader, nccHeader);
        }
        // Only null is checked here, and the message names the parameter rather than a resource.
        throw new NullPointerException("rootView");
    }
}
