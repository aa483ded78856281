/*
 * Typed binding for the view with ID rooted_layout that MainLayoutBinding nests. It is built only
 * through bind from an existing view and has no inflate method.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;

public final class RootedLayoutBinding implements ViewBinding {
    public final ImageView alertJailbreak;
    public final RelativeLayout container;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private RootedLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2) {
        this.rootLayout = relativeLayout;
        this.alertJailbreak = imageView;
        this.container = relativeLayout2;
    }

    private final RelativeLayout rootLayout;

    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    public static RootedLayoutBinding bind(View view) {
        int i = R.id.alert_jailbreak;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root serves as both rootLayout and container, so these two fields name the same
            // RelativeLayout; a root of any other type throws ClassCastException here.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new RootedLayoutBinding(relativeLayout, imageView, relativeLayout);
        }
        // Thrown when alert_jailbreak is absent below the root; the message carries its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
