/*
 * Holds typed references to the views of the biometric setup layout, whose root is a ScrollView.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * hands it to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. getRoot and getScrollRoot return the
 * same root object.
 */
package common;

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
import com.cydalia.ncc.NccSeparator;
import com.cydalia.ncc.NccSingleTextItem;

public final class BiometricSetupLayoutBinding implements ViewBinding {
    public final TextView bodyText;
    public final LinearLayout buttonContainer;
    public final NccButton enableButton;
    public final ImageView icon;
    public final TextView promoBodyText;
    /**
     * Kept private and exposed through getScrollRoot as a ScrollView and through getRoot as a
     * plain View.
     */
    private final ScrollView rootView;
    public final NccSeparator separator1;
    public final NccSeparator separator2;
    public final NccSeparator separator3;
    public final NccButton skipButton;
    public final NccSingleTextItem termsLink;
    public final LinearLayout termsContainer;
    public final NccSingleTextItem termsSwitch;
    public final TextView titleText;
    public final LinearLayout topContainer;

    /**
     * Delegates to getScrollRoot so ViewBinding callers receive the ScrollView root typed as View.
     */
    @Override
    public View getRoot() {
        return getScrollRoot();
    }

    /**
     * Only bind calls this, after all fourteen child lookups have returned non-null views. The
     * parameter order follows bind's lookup order rather than the field declaration order, so the
     * three LinearLayouts arrive as button, terms, then top container.
     */
    private BiometricSetupLayoutBinding(ScrollView rootView2, TextView textView, NccButton nccButton, ImageView imageView, TextView textView2, NccSeparator nccSeparator, NccSeparator nccSeparator2, NccSeparator nccSeparator3, NccButton nccButton2, NccSingleTextItem nccSingleTextItem, NccSingleTextItem nccSingleTextItem2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = rootView2;
        this.bodyText = textView;
        this.enableButton = nccButton;
        this.icon = imageView;
        this.promoBodyText = textView2;
        this.separator1 = nccSeparator;
        this.separator2 = nccSeparator2;
        this.separator3 = nccSeparator3;
        this.skipButton = nccButton2;
        this.termsLink = nccSingleTextItem;
        this.termsSwitch = nccSingleTextItem2;
        this.titleText = textView3;
        this.buttonContainer = linearLayout;
        this.termsContainer = linearLayout2;
        this.topContainer = linearLayout3;
    }

    public ScrollView getScrollRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand when z is true. With z
     * false, viewGroup may be null, since LayoutInflater accepts a null root. With z true,
     * viewGroup must be non-null or addView throws.
     */
    public static BiometricSetupLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.biometric_setup_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup stores its id in i before searching the view's descendants. A null result skips
     * every later lookup and falls through to the throw. For example, if biometric_icon is absent,
     * the message ends with that id's resource name and the separators are never searched. The
     * root passed in must itself be a ScrollView, or the cast at construction throws
     * ClassCastException.
     */
    public static BiometricSetupLayoutBinding bind(View view) {
        int i = R.id.biometric_body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.biometric_enable_button;
            NccButton nccButton = (NccButton) ViewBindings.findChildViewById(view, i);
            if (nccButton != null) {
                i = R.id.biometric_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.biometric_promo_body_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.biometric_separator_1;
                        NccSeparator nccSeparator = (NccSeparator) ViewBindings.findChildViewById(view, i);
                        if (nccSeparator != null) {
                            i = R.id.biometric_separator_2;
                            NccSeparator nccSeparator2 = (NccSeparator) ViewBindings.findChildViewById(view, i);
                            if (nccSeparator2 != null) {
                                i = R.id.biometric_separator_3;
                                NccSeparator nccSeparator3 = (NccSeparator) ViewBindings.findChildViewById(view, i);
                                if (nccSeparator3 != null) {
                                    i = R.id.biometric_skip_button;
                                    NccButton nccButton2 = (NccButton) ViewBindings.findChildViewById(view, i);
                                    if (nccButton2 != null) {
                                        i = R.id.biometric_terms_link;
                                        NccSingleTextItem nccSingleTextItem = (NccSingleTextItem) ViewBindings.findChildViewById(view, i);
                                        if (nccSingleTextItem != null) {
                                            i = R.id.biometric_terms_switch;
                                            NccSingleTextItem nccSingleTextItem2 = (NccSingleTextItem) ViewBindings.findChildViewById(view, i);
                                            if (nccSingleTextItem2 != null) {
                                                i = R.id.biometric_title_text;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.button_container;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout != null) {
                                                        i = R.id.terms_container;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.top_container;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout3 != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                return new BiometricSetupLayoutBinding((ScrollView) view, textView, nccButton, imageView, textView2, nccSeparator, nccSeparator2, nccSeparator3, nccButton2, nccSingleTextItem, nccSingleTextItem2, textView3, linearLayout, linearLayout2, linearLayout3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a lookup returned null; i still holds the id of that lookup, so the
        // message names exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
