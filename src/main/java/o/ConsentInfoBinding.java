/*
 * Inflates or binds the consent info layout and keeps typed references to its title, body and
 * consent switch, with the root cast to LinearLayout. inflate always inflates without attaching
 * and adds the view to the parent only when asked, so the parent still supplies the layout params;
 * bind then looks up each child by id in turn and stops at the first one missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.R;
import com.cydalia.ncc.NccSingleTextItem;

/**
 * Typed references to the views of R.layout.activity_consent_info, whose root must be a LinearLayout.
 */
public final class ConsentInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView body;
    public final NccSingleTextItem consentItem;

    private ConsentInfoBinding(LinearLayout rootView, TextView title, TextView body, NccSingleTextItem consentItem) {
        this.rootView = rootView;
        this.title = title;
        this.body = body;
        this.consentItem = consentItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ConsentInfoBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the layout root's layout_ attributes have nothing to be resolved against
        // and are ignored.
        return inflate(layoutInflater, null, false);
    }

    public static ConsentInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, or addView throws.
        View view = layoutInflater.inflate(R.layout.activity_consent_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by ID; the message of a missing one names it. */
    public static ConsentInfoBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the last id tried; if
        // title is found but body is not, the message names R.id.consent_details.
        int id = R.id.consent_detail_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.consent_details;
            TextView body = ViewBindings.findChildViewById(view, id);
            if (body != null) {
                id = R.id.consent_switch;
                NccSingleTextItem consentItem = ViewBindings.findChildViewById(view, id);
                if (consentItem != null) {
                    // The cast throws ClassCastException when the layout's root is not a
                    // LinearLayout.
                    return new ConsentInfoBinding((LinearLayout) view, title, body, consentItem);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
