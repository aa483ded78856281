/*
 * Wraps the inflated face-camera layout so callers reach its views directly. inflate builds the
 * view tree and passes it to bind, which casts the root and looks up the preview child; getRoot
 * and getRootLayout return that same root.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaceCameraBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;
    public final PreviewView viewFinder;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentFaceCameraBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, PreviewView previewView) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.viewFinder = previewView;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static FragmentFaceCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so that attaching is decided by z below; when z is
        // true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(com.norrilin.acuantfacecapture.R.layout.fragment_face_camera, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentFaceCameraBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = com.norrilin.acuantfacecapture.R.id.view_finder;
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, i);
        if (previewView != null) {
            // The root view itself fills both rootLayout and contentLayout, so view must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new FragmentFaceCameraBinding((ConstraintLayout) view, constraintLayout, previewView);
        }
        // Reached only when the view_finder child is absent; the message includes that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
