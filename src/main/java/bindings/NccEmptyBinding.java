/*
 * Binds the ncc_empty layout. inflate() inflates it, optionally attaches it, and passes the root
 * to bind(), which finds the icon and the label by ID and keeps them together with the root. A
 * missing view makes bind() throw instead of returning a half-built binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the empty-state view: animated icon and label, both required.
 */
public final class NccEmptyBinding implements ViewBinding {
    public final LottieAnimationView animation;
    public final TextView label;
    private final LinearLayout rootView;

    private NccEmptyBinding(LinearLayout rootView, LottieAnimationView animation, TextView label) {
        this.rootView = rootView;
        this.animation = animation;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NccEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the inflated view layout params but returns the
        // layout's own root, which bind() expects.
        View root = inflater.inflate(com.cydalia.ncc.R.layout.ncc_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NccEmptyBinding bind(View rootView) {
        // id is updated before each lookup, so the error names the first missing view: with no
        // empty_icon it reports empty_icon, even if empty_label is absent too.
        int id = com.cydalia.ncc.R.id.empty_icon;
        LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation != null) {
            id = com.cydalia.ncc.R.id.empty_label;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new NccEmptyBinding((LinearLayout) rootView, animation, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
