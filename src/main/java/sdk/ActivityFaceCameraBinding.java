/*
 * Wraps the inflated face-camera layout, whose root view is a FrameLayout, in a view-binding
 * object. Both inflate overloads funnel into bind, which casts the root view and stores it in both
 * fields, so getRoot, getRootLayout and the public root field all return the same view.
 */
package sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityFaceCameraBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final FrameLayout root;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityFaceCameraBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.root = frameLayout2;
    }

    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    public static ActivityFaceCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFaceCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is never passed to the inflater for attaching, so any attaching happens by
        // hand below, and a null parent with attachToParent set to true fails at addView.
        View inflate = layoutInflater.inflate(com.cydalia.mobiletoken.R.layout.activity_face_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFaceCameraBinding bind(View view) {
        if (view != null) {
            // A root view that is not a FrameLayout throws ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityFaceCameraBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
