/*
 * Builds a full-screen confirmation dialog from the argument bundle that Companion.create writes.
 * The dialog can show a background, a Lottie animation or static image, a header, body text, an
 * underlined link, a checklist, a primary button and an optional secondary button. A click reports
 * a button id as a fragment result and to a ConfirmationListener. The primary and secondary
 * buttons then dismiss; the link does not. onCreateDialog stores scale, which onResume reads later
 * to narrow the window. The dialog cannot be closed by back or by touching outside.
 */
package o;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;

import com.airbnb.lottie.LottieAnimationView;
import com.cydalia.ncc.NccButton;
import com.cydalia.ncc.NccSingleTextItem;
import com.cydalia.ncc.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ConfirmationDialogFragment extends DialogFragment {
    public static final Companion Companion;
    /**
     * Same value as View.GONE, used to hide the image view when no picture is given.
     */
    public static final int GONE = 8;
    
    static {
        Companion = new Companion(null);
    }
    
    /**
     * Fraction of the screen width the dialog uses: 0.9 with margins, 1.0 without; written in
     * onCreateDialog and read there and in onResume.
     */
    private double scale;
    
    /**
     * Implemented by the target fragment or host activity to learn which control was pressed: -1
     * primary, -2 secondary, -3 link.
     */
    public interface ConfirmationListener {
        void onConfirmed(int buttonId);
    }
    
    /**
     * Reads every setting from the arguments, inflates the layout, fills or hides each part, and
     * wires clicks to dismissWithResult.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int drawableId, backgroundDrawableId, animationId;
        LayoutInflater layoutInflater;
        View view;
        int imageSize;
        String title, text, linkText, primaryText, secondaryText;
        ArrayList<String> features;
        NccButton secondaryButton, primaryButton;
        Bundle arguments = this.getArguments();
        // Arguments are required; a fragment built without Companion.create or setArguments fails
        // here.
        if (arguments == null) {
            throw new IllegalArgumentException("No arguments");
        }
        // Keys missing from the bundle read as 0, null or false; Companion.create never writes the
        // background, animation, link or flat-button keys, so those parts stay off for dialogs
        // built through it.
        backgroundDrawableId = arguments.getInt("dialog_background_drawable_id");
        drawableId = arguments.getInt("dialog_drawable_id");
        animationId = arguments.getInt("dialog_animation_id");
        title = arguments.getString("dialog_header");
        text = arguments.getString("dialog_body_text");
        linkText = arguments.getString("dialog_link_text");
        features = arguments.getStringArrayList("dialog_body_list");
        primaryText = arguments.getString("dialog_primary_button_text");
        secondaryText = arguments.getString("dialog_secondary_button_text");
        boolean flatSecondaryButton = arguments.getBoolean("dialog_flat_secondary_button", false);
        // With margins the dialog covers 90% of the screen width
        if (arguments.getBoolean("dialog_has_margins")) {
            scale = 0.9;
            imageSize = arguments.getBoolean("dialog_smaller_image") ?
                    R.dimen.ncc_confirmation_image_margin_large :
                    R.dimen.ncc_margin_xx_large;
        } else {
            scale = 1.0;
            imageSize = arguments.getBoolean("dialog_smaller_image") ?
                    R.dimen.ncc_confirmation_image_margin_large :
                    R.dimen.ncc_margin_xx_large;
        }
        // Turns the chosen dimension resource id into pixels, reusing the same variable.
        imageSize = this.getResources().getDimensionPixelSize(imageSize);
        layoutInflater = this.requireActivity().getLayoutInflater();
        NullChecks.checkNotNullExpressionValue(layoutInflater, "");
        view = layoutInflater.inflate(R.layout.ncc_full_screen_confirmation_dialog, null);
        if (backgroundDrawableId != 0) {
            view.findViewById(R.id.confirmation_container).setBackgroundResource(backgroundDrawableId);
        }
        LottieAnimationView imageView = view.findViewById(R.id.confirmation_image);
        // An animation id above 0 takes priority over the static drawable; with neither, the image
        // view is hidden.
        if (animationId > 0) {
            // The failure listener is set before setAnimation, so a load failure goes to
            // onAnimationFailure.
            imageView.setFailureListener(e -> onAnimationFailure(e));
            imageView.setAnimation(animationId);
            imageView.playAnimation();
        } else {
            if (drawableId != 0) {
                imageView.setImageResource(drawableId);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        Context ctx = requireContext();
        NullChecks.checkNotNullExpressionValue(ctx, "");
        int width = ScreenUtils.INSTANCE.getScreenWidth(ctx);
        Context ctx2 = requireContext();
        NullChecks.checkNotNullExpressionValue(ctx2, "");
        int height = ScreenUtils.INSTANCE.getScreenHeight(ctx2);
        // The image box is the scaled shorter screen side minus the margin on both sides; e.g.
        // 1080x2400 px, scale 0.9 and a 48 px margin give 972 - 96 = 876 px.
        int imageHeight = (int) ((double)Math.min(width, height)
                * this.scale)
                - imageSize * 2;
        // In landscape the image gets less room
        if (width > height) {
            imageHeight = imageHeight / 2 - this.getResources().getDimensionPixelSize(R.dimen.ncc_textsize_large) * 2;
        }
        // Width and height share one limit, so the image fits a square box.
        imageView.setMaxHeight(imageHeight);
        imageView.setMaxWidth(imageHeight);
        ((TextView)view.findViewById(R.id.confirmation_header)).setText(title);
        TextView main_text = view.findViewById(R.id.confirmation_text);
        // The body text view is made visible only when text is supplied.
        if (text != null) {
            main_text.setText(text);
            main_text.setVisibility(View.VISIBLE);
        }
        TextView link_text = view.findViewById(R.id.confirmation_link_text);
        if (linkText != null) {
            SpannableString linkString = new SpannableString(linkText);
            // The underline spans the whole link text, from 0 to its length.
            linkString.setSpan(new UnderlineSpan(), 0, linkString.length(), 0);
            link_text.setText(linkString);
            link_text.setVisibility(View.VISIBLE);
            // The link reports -3 but passes false, so the dialog stays open.
            link_text.setOnClickListener(view5 -> {
                this.dismissWithResult(-3, false);
            });
        }
        // A null list leaves the checklist container untouched.
        if (features != null) {
            View featureContainer = view.findViewById(R.id.confirmation_body_list);
            NullChecks.checkNotNullExpressionValue(featureContainer, "");
            this.addBodyItems(features, (LinearLayout)featureContainer);
        }
        primaryButton = view.findViewById(R.id.confirmation_primary_button);
        primaryButton.setText(primaryText);
        // The primary button always reports -1 and dismisses.
        primaryButton.setOnClickListener(view3 -> {
            this.dismissWithResult(-1, true);
        });
        // A null or empty secondary label leaves both secondary views untouched; otherwise the
        // flag picks the flat or regular button, and both report -2.
        if (!TextUtils.isEmpty((CharSequence)secondaryText)) {
            if (flatSecondaryButton) {
                View flatButtonView = view.findViewById(R.id.confirmation_flat_button);
                NullChecks.checkNotNull(flatButtonView);
                secondaryButton = (NccButton)flatButtonView;
            } else {
                View secondaryButtonView = view.findViewById(R.id.confirmation_secondary_button);
                NullChecks.checkNotNull(secondaryButtonView);
                secondaryButton = (NccButton)secondaryButtonView;
            }
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(((CharSequence)secondaryText));
            secondaryButton.setOnClickListener(view4 -> {
                this.dismissWithResult(-2, true);
            });
        }
        // Non-cancelable, so back and outside touches do not close the dialog.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity(), R.style.NccFullScreenConfirmationDialogTheme)
                .setView(view).setCancelable(false)
                .setOnKeyListener((dialog2, keyCode, keyEvent) -> {
                    // Consume the release of the back key
                    if (keyCode != 4 || keyEvent.getAction() != 1 || keyEvent.isCanceled()) {
                        return false;
                    } else {
                        return true;
                    }
                }).create();
        NullChecks.checkNotNullExpressionValue(dialog, "");
        dialog.setCanceledOnTouchOutside(false);
        // The window can be null; when present it is centered vertically and given the dialog's
        // enter and exit animations.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER_VERTICAL);
            window.setWindowAnimations(R.style.NccFullscreenConfirmationAnimation);
        }
        return (Dialog)dialog;
        
    }

    /**
     * Makes the container visible and appends one check-icon item per string, in list order; a
     * null entry fails the non-null check.
     */
    private final void addBodyItems(ArrayList<String> features, LinearLayout featuresLayout) {
        featuresLayout.setVisibility(View.VISIBLE);
        Iterator<String> iter = features.iterator();
        NullChecks.checkNotNullExpressionValue(iter, "");
        while (iter.hasNext()) {
            Object b = iter.next();
            NullChecks.checkNotNullExpressionValue(b, "");
            String f = (String)b;
            NccSingleTextItem.Companion item = NccSingleTextItem.Companion;
            Context ctx = this.requireContext();
            NullChecks.checkNotNullExpressionValue(ctx, "");
            NccSingleTextItem fItem = item.create(ctx, (CharSequence)f, R.drawable.ncc_confirmation_check_icon);
            fItem.setCustomItemPressableId(R.color.ncc_light_primary_background);
            fItem.setAirlessSpacing();
            featuresLayout.addView((View)fItem);
        }
        
    }
    
    /**
     * Only dialogs with margins (scale not 1.0) are resized: width is screen width times scale,
     * e.g. 1080 * 0.9 = 972 px; -2 keeps the height wrap-content; the transparent background lets
     * the margins show.
     */
    public void onResume() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null && this.scale != 1.0) {
                Context ctx = this.requireContext();
                NullChecks.checkNotNullExpressionValue(ctx, "");
                int dialogWidth = (int)((double)ScreenUtils.INSTANCE.getScreenWidth(ctx) * this.scale);
                window.setLayout(dialogWidth, -2);
                window.setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
            }
        }
        super.onResume();
    }
    
    /**
     * The fragment result is always posted. The button id then goes to the target fragment if it
     * implements ConfirmationListener, otherwise to the activity if it does; dismiss controls only
     * whether the dialog closes.
     */
    protected final void dismissWithResult(int buttonId, boolean dismiss) {
        FragmentKt.setFragmentResult((Fragment)this, "request_key_ncc_confirm_clicked",
                BundleKt.bundleOf(TuplesKt.to("result_key_ncc_confirm_button_id", Integer.valueOf(buttonId))));
        if (this.getTargetFragment() instanceof ConfirmationListener) {
            Fragment targetFragment = this.getTargetFragment();
            NullChecks.checkNotNull(targetFragment, "");
            ((ConfirmationListener)targetFragment).onConfirmed(buttonId);
        } else if ((FragmentActivity)this.requireActivity() instanceof ConfirmationListener) {
            FragmentActivity activity = this.requireActivity();
            NullChecks.checkNotNull(activity, "");
            ((ConfirmationListener)activity).onConfirmed(buttonId);
        }
        
        if (dismiss) {
            this.dismiss();
        }
    }
    
    /**
     * Without a fragment manager the call returns without calling super.
     */
    public void dismissAllowingStateLoss() {
        if (this.getFragmentManager() == null) {
            return;
        }
        super.dismissAllowingStateLoss();
    }
    
    /**
     * Forwards to Companion.create, so dialogs made here have no animation, link, background or
     * flat button.
     */
    public static final ConfirmationDialogFragment newInstance(int drawableId, String header, String text, ArrayList<String> listItems, String primaryButtonText, String secondaryButtonText, boolean showMargins, boolean smallImage) {
        return ConfirmationDialogFragment.Companion.create(drawableId, header, text, listItems, primaryButtonText, secondaryButtonText, showMargins, smallImage);
    }
    
    // Failures to load the animation are ignored
    private static final void onAnimationFailure(Throwable error) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Header and primary button text must be non-null; body text, list and secondary text may
         * be null and then leave their views unchanged.
         */
        public final ConfirmationDialogFragment create(int drawableId, String header, String bodyText, ArrayList<String> bodyList, String primaryButtonText, String secondaryButtonText, boolean hasMargins, boolean isSmallImage) {
            NullChecks.checkNotNullParameter(header, "");
            NullChecks.checkNotNullParameter(primaryButtonText, "");
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            Bundle args = new Bundle();
            args.putInt("dialog_drawable_id", drawableId);
            args.putString("dialog_header", header);
            args.putString("dialog_body_text", bodyText);
            args.putStringArrayList("dialog_body_list", bodyList);
            args.putString("dialog_primary_button_text", primaryButtonText);
            args.putString("dialog_secondary_button_text", secondaryButtonText);
            args.putBoolean("dialog_has_margins", hasMargins);
            args.putBoolean("dialog_smaller_image", isSmallImage);
            fragment.setArguments(args);
            return fragment;
        }
        
    }
}
