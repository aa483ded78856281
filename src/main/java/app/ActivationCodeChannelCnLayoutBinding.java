/*
 * Turns one inflated layout into typed references to a header and two panel cards, so callers do
 * not repeat view lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and passes the result to bind. bind searches the tree for each required child by
 * id in a fixed order and builds the binding only when all three are found. All fields are final,
 * so a binding stays tied to the views found when it was created.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.mobiletoken.cc.CommonPanelHeader;
import com.cydalia.ncc.NccPanel;

public final class ActivationCodeChannelCnLayoutBinding implements ViewBinding {
    private final ScrollView rootView;
    public final CommonPanelHeader methodTitle;
    public final NccPanel noWidgetCard;
    public final NccPanel yesWidgetCard;

    /**
     * Meets the ViewBinding contract by returning the same ScrollView that getRootView gives with
     * its narrower type.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    private ActivationCodeChannelCnLayoutBinding(ScrollView rootView, CommonPanelHeader methodTitle, NccPanel noWidgetCard, NccPanel yesWidgetCard) {
        this.rootView = rootView;
        this.methodTitle = methodTitle;
        this.noWidgetCard = noWidgetCard;
        this.yesWidgetCard = yesWidgetCard;
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Passing parent while attaching false lets the inflater size the root from the parent's
     * layout parameters, yet still returns the root itself; parent must be non-null when
     * attachToParent is true, or addView fails.
     */
    public static ActivationCodeChannelCnLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.cydalia.mobiletoken.R.layout.activation_code_channel_cn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivationCodeChannelCnLayoutBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.cydalia.mobiletoken.R.id.activation_code_method_title;
        CommonPanelHeader methodTitle = (CommonPanelHeader) ViewBindings.findChildViewById(rootView, id);
        if (methodTitle != null) {
            id = com.cydalia.mobiletoken.R.id.no_widget_card;
            NccPanel noWidgetCard = (NccPanel) ViewBindings.findChildViewById(rootView, id);
            if (noWidgetCard != null) {
                id = com.cydalia.mobiletoken.R.id.yes_widget_card;
                NccPanel yesWidgetCard = (NccPanel) ViewBindings.findChildViewById(rootView, id);
                if (yesWidgetCard != null) {
                    // The cast assumes the root of the layout is a ScrollView; any other root type
                    // throws ClassCastException here.
                    return new ActivationCodeChannelCnLayoutBinding((ScrollView) rootView, methodTitle, noWidgetCard, yesWidgetCard);
                }
            }
        }
        // Reached as soon as one lookup returns null, and later ids are never searched; if
        // no_widget_card is absent, the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
