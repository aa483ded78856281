/*
 * Binds the enrolment complete layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the five required children in a fixed order and fails on the first one
 * that is absent. The root must be the layout's ScrollView, which getRoot and getRootScrollView
 * both return.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccButton;

/**
 * View binding of the enrolment complete layout (enrolment_complete). The title and the button are
 * the views that EnrolmentCompleteActivity finds by id in the same layout.
 */
public final class EnrolmentCompleteBinding implements ViewBinding {
    private final ScrollView rootView;
    public final NccButton actionButton;
    public final TextView codeText;
    public final TextView descriptionText;
    public final TextView infoText;
    public final TextView titleText;

    private EnrolmentCompleteBinding(ScrollView rootView, NccButton actionButton, TextView codeText,
                                     TextView descriptionText, TextView infoText, TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return getRootScrollView();
    }

    public ScrollView getRootScrollView() {
        return rootView;
    }

    public static EnrolmentCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards still gives it the parent's
        // layout params, while bind receives the layout's own root. The parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.enrolment_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EnrolmentCompleteBinding bind(View rootView) {
        // The id is reassigned before each lookup, so when one lookup fails it still holds the id
        // just searched. For example, a missing info_text leaves R.id.info_text for the error
        // message.
        int id = R.id.enrolment_complete_continue;
        NccButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText != null) {
                id = R.id.description_text;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.info_text;
                    TextView infoText = ViewBindings.findChildViewById(rootView, id);
                    if (infoText != null) {
                        id = R.id.enrol_complete_header;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The cast throws ClassCastException if the root is not a ScrollView.
                            return new EnrolmentCompleteBinding((ScrollView) rootView, actionButton, codeText,
                                    descriptionText, infoText, titleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
