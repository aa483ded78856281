/*
 * View binding for the selection layout: inflate builds the layout and hands it to bind, which
 * finds the RecyclerView child and pairs it with the root RelativeLayout. getRoot returns the same
 * root as getRootLayout, typed as a plain View.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectionLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView methodSelectionRecyclerview;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private CommonSelectionLayoutBinding(RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.methodSelectionRecyclerview = recyclerView;
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static CommonSelectionLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without being attached, so the root itself comes back; when
        // attachToParent is true it is added to viewGroup afterwards, which then needs viewGroup
        // to be non-null.
        View inflate = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.common_selection_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CommonSelectionLayoutBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.cydalia.mobiletoken.R.id.method_selection_recyclerview);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.cydalia.mobiletoken.R.id.method_selection_recyclerview)));
        }
        // The root view itself is cast to RelativeLayout, so bind throws a ClassCastException when
        // given any other kind of view.
        return new CommonSelectionLayoutBinding((RelativeLayout) view, recyclerView);
    }
}
