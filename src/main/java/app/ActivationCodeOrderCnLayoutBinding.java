/*
 * Binds the views of one layout, whose root is a ScrollView, to typed final fields, so callers
 * reach its containers, title, icon and two buttons without repeated lookups. Callers either call
 * inflate, which inflates the layout and then passes the root to bind, or call bind directly on an
 * existing root. bind looks up each required child by ID in a fixed order. It constructs the
 * binding only when every lookup succeeds. The first missing ID ends the search and is reported by
 * resource name in a NullPointerException.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;

public final class ActivationCodeOrderCnLayoutBinding implements ViewBinding {

    public final LinearLayout adminInfoContainer;

    public final LinearLayout buttonContainer;

    /**
     * This is the same object as the root: bind casts the root view itself instead of finding a
     * child by ID.
     */
    public final ScrollView scrollView;

    public final NccButton continueLaterButton;

    public final ImageView icon;

    public final TextView infoTitle;

    public final LinearLayout selfServiceInfoContainer;

    public final NccButton startEnrolmentButton;

    public final LinearLayout topContainer;

    /**
     * This is the root of the bound hierarchy, which getRoot returns through getRootScrollView.
     */
    private final ScrollView rootScrollView;

    private ActivationCodeOrderCnLayoutBinding(
            ScrollView rootScrollView,
            LinearLayout adminInfoContainer,
            LinearLayout buttonContainer,
            ScrollView scrollView,
            NccButton continueLaterButton,
            ImageView icon,
            TextView infoTitle,
            LinearLayout selfServiceInfoContainer,
            NccButton startEnrolmentButton,
            LinearLayout topContainer) {
        this.rootScrollView = rootScrollView;
        this.adminInfoContainer = adminInfoContainer;
        this.buttonContainer = buttonContainer;
        this.scrollView = scrollView;
        this.continueLaterButton = continueLaterButton;
        this.icon = icon;
        this.infoTitle = infoTitle;
        this.selfServiceInfoContainer = selfServiceInfoContainer;
        this.startEnrolmentButton = startEnrolmentButton;
        this.topContainer = topContainer;
    }

    @Override
    public View getRoot() {
        return getRootScrollView();
    }

    public ScrollView getRootScrollView() {
        return rootScrollView;
    }

    public static ActivationCodeOrderCnLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added afterwards, so the value passed to
        // bind is always the layout's own root, never the parent. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activation_code_order_cn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ScrollView, or the cast throws ClassCastException once the first two
     * lookups have passed.
     */
    public static ActivationCodeOrderCnLayoutBinding bind(View rootView) {
        // This holds the ID of the latest lookup, so the code after the labelled block can name
        // whichever view was absent.
        int id;
        // Each failed lookup breaks out of this block. Leaving the block without returning
        // therefore always means a required view is missing.
        missingId:
        {
            id = R.id.admin_info_container;
            LinearLayout adminInfoContainer = ViewBindings.findChildViewById(rootView, id);

            if (adminInfoContainer == null) {
                break missingId;
            }

            id = R.id.button_container;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so scrollView and rootScrollView refer to
            // one view.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.continue_later_button;
            NccButton continueLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (continueLaterButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.self_service_info_container;
            LinearLayout selfServiceInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (selfServiceInfoContainer == null) {
                break missingId;
            }

            id = R.id.start_enrolment_button;
            NccButton startEnrolmentButton = ViewBindings.findChildViewById(rootView, id);
            if (startEnrolmentButton == null) {
                break missingId;
            }

            id = R.id.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            return new ActivationCodeOrderCnLayoutBinding(
                    (ScrollView) rootView,
                    adminInfoContainer,
                    buttonContainer,
                    scrollView,
                    continueLaterButton,
                    icon,
                    infoTitle,
                    selfServiceInfoContainer,
                    startEnrolmentButton,
                    topContainer);
        }
        // getResourceName gives the full resource name of the failed lookup, which is more
        // readable in the exception than the bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
