/*
 * Binds the views of an accordion layout to typed fields so callers reach the header, content,
 * footer and icon views without repeated lookups. inflate attaches the layout to a required parent
 * and hands that parent to bind. bind looks up twelve child IDs in a fixed order and stops at the
 * first one it cannot find. A successfully built binding holds the root view given to bind plus
 * each found child, and none of its view fields is null.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydalia.ncc.NccSeparator;
import com.cydalia.ncc.R;

public final class AccordionViewBinding implements ViewBinding {

    public final ImageButton accordionArrowButton;

    public final LinearLayout accordionContentContainer;

    public final LinearLayout accordionContentFooterLayout;

    public final NccSeparator accordionFooterSeparator;

    public final TextView accordionFooterText;

    public final LinearLayout accordionHeaderLayout;

    public final FrameLayout accordionHeaderSubtitleContent;

    public final TextView accordionHeaderSubtitleText;

    public final TextView accordionHeaderTitleText;

    public final ImageView accordionReorderIcon;

    public final LinearLayout accordionViewLayout;

    public final ImageView chevron;

    private final View rootView;

    /**
     * Private so that instances come only from bind, which has already checked every looked-up
     * view for null before calling it.
     */
    private AccordionViewBinding(View view, ImageButton imageButton, LinearLayout linearLayout, LinearLayout linearLayout2, NccSeparator nccSeparator, TextView textView, LinearLayout linearLayout3, FrameLayout frameLayout, TextView textView2, TextView textView3, ImageView imageView, LinearLayout linearLayout4, ImageView imageView2) {
        this.rootView = view;
        this.accordionArrowButton = imageButton;
        this.accordionContentContainer = linearLayout;
        this.accordionContentFooterLayout = linearLayout2;
        this.accordionFooterSeparator = nccSeparator;
        this.accordionFooterText = textView;
        this.accordionHeaderLayout = linearLayout3;
        this.accordionHeaderSubtitleContent = frameLayout;
        this.accordionHeaderSubtitleText = textView2;
        this.accordionHeaderTitleText = textView3;
        this.accordionReorderIcon = imageView;
        this.accordionViewLayout = linearLayout4;
        this.chevron = imageView2;
    }

    /**
     * Each step assigns i before its lookup, so when a lookup returns null, i still holds the ID
     * that failed and the exception below names it. For example, if accordion_footer_text is
     * absent, the seven later lookups are skipped and the message reports that ID's resource name.
     * The casts assume each ID refers to a view of the matching class; a view of another class
     * raises ClassCastException instead of the missing-view NullPointerException.
     */
    public static AccordionViewBinding bind(View view) {
        int i = R.id.accordion_arrow_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.accordion_content_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.accordion_content_footer_layout;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.accordion_footer_separator;
                    NccSeparator nccSeparator = (NccSeparator) ViewBindings.findChildViewById(view, i);
                    if (nccSeparator != null) {
                        i = R.id.accordion_footer_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.accordion_header_layout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                i = R.id.accordion_header_subtitle_content;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.accordion_header_subtitle_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = R.id.accordion_header_title_text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.accordion_reorder_icon;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView != null) {
                                                i = R.id.accordion_view_layout;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.chevron;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView2 != null) {
                                                        return new AccordionViewBinding(view, imageButton, linearLayout, linearLayout2, nccSeparator, textView, linearLayout3, frameLayout, textView2, textView3, imageView, linearLayout4, imageView2);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a non-null root, LayoutInflater.inflate attaches the layout's views into that root, so
     * the parent itself becomes the binding's root rather than a separately inflated view. A null
     * parent is rejected with a NullPointerException because there is nothing to attach to or
     * search.
     */
    public static AccordionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.ncc_accordion_view_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        // Returns exactly the view passed to bind, which for inflate is the parent group.
        return this.rootView;
    }
}
