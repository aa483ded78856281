/*
 * Binds the country code sheet's layout, whose root is itself the RecyclerView, so getRoot and
 * recyclerView return the same object. inflate adds the view to the parent only when asked, after
 * inflating without attaching, so the parent still supplies its layout params.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of country_code_bottom_sheet_content.xml: the list is the layout's root. */
public final class ContentBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private ContentBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cydalia.mobiletoken.R.layout.country_code_bottom_sheet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View rootView) {
        if (rootView == null) {
            // Null is rejected here with the parameter name, before the cast can fail.
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new ContentBinding(recyclerView, recyclerView);
    }
}
