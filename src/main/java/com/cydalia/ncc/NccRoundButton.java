/*
 * Builds a vertical button from an inflated layout that holds an image with its background, a
 * label, a sublabel and a badge. It is then configured from XML attributes or through setters.
 * Every constructor fills the binding and badge fields by calling inflate, and the setters reach
 * the child views through those fields. Checked state lives in the CheckableImageView, and
 * isChecked, setChecked and toggle forward to it. Enabling or disabling passes the state to each
 * child and fades the background and labels to 0.6 alpha when disabled.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydalia.ncc.internal.CheckableImageView;
import com.cydalia.ncc.internal.NccLinearLayout;

import common.BadgeBinding;
import o.NullChecks;
import app.NccRoundButtonBinding;

/**
 * A round button with image and optional text label below it. For a button to be rendered correctly,
 * it requires an image only.
 */
public class NccRoundButton extends NccLinearLayout implements Checkable {
    /**
     * Null until inflate runs. Each use checks it and calls
     * NullChecks.throwUninitializedPropertyAccessException when it is still unset.
     */
    private NccRoundButtonBinding binding;
    /**
     * Badge views bound from the root of the same inflated layout.
     */
    private BadgeBinding badge;

    /**
     * Returns the underlaying image view for this button
     */
    public final ImageView getImageView() {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        CheckableImageView image = binding.image;
        NullChecks.checkNotNullExpressionValue(image, "");
        // The checkable image is returned as a plain ImageView, so callers outside this class do
        // not depend on CheckableImageView.
        ImageView imageView = (ImageView)image;
        return imageView;
    }

    /**
     * Returns text under image wrapped in to a nullable string.
     */
    public final String getText() {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        CharSequence text = binding.label.getText();
        return text != null ? text.toString() : null;
    }

    /**
     * Sets text under image
     */
    public final void setText(String value) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.label.setText(value);
    }

    /**
     * Buttons created in code skip attribute parsing and get the ncc_light_icon tint, the same
     * default applyAttributes uses when applyTint is left on.
     */
    public NccRoundButton(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        this.inflate(context);
        this.setIconColor(R.color.ncc_light_icon);
    }

    public NccRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
        // Inflation must come first because applyAttributes writes into the inflated views.
        this.inflate(context);
        this.applyAttributes(context, attrs);
    }

    public NccRoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NullChecks.checkNotNullParameter(context, "");
        this.inflate(context);
        this.applyAttributes(context, attrs);
    }

    private final void inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with this view passed as parent, and the badge binding is taken
        // from the same root.
        NccRoundButtonBinding menu = NccRoundButtonBinding.inflate(inflater, (ViewGroup)this);
        this.binding = (NccRoundButtonBinding)menu;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            menu = null;
        }

        this.badge = BadgeBinding.bind(menu.getRoot());
        this.setMinimumWidth(this.getResources().getDimensionPixelSize(R.dimen.ncc_round_button_layout_min_width));
        // Vertical orientation stacks the label under the image. The minimum width comes from
        // ncc_round_button_layout_min_width.
        this.setOrientation(VERTICAL);
        this.setFocusable(true);
    }

    private final void applyAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.NccRoundButton, 0, 0);
        NullChecks.checkNotNullExpressionValue(a, "");

        // The finally block recycles the TypedArray even if a setter throws partway through.
        try {
            // A missing label attribute yields null. For the sublabel, setSublabelText then hides
            // the view.
            String text = a.getString(R.styleable.NccRoundButton_imageLabel);
            this.setText(text);
            text = a.getString(R.styleable.NccRoundButton_imageSublabel);
            this.setSublabelText(text);
            NccRoundButtonBinding binding = this.binding;
            if (this.binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            int imageSource = a.getResourceId(R.styleable.NccRoundButton_imageSource, 0);
            binding.image.setImageResource(imageSource);
            int backgroundId = a.getResourceId(R.styleable.NccRoundButton_imageBackground, 0);
            // With no imageBackground attribute, the background from the inflated layout stays
            // untouched.
            if (backgroundId != 0) {
                NccRoundButtonBinding backgroundBinding = this.binding;
                if (this.binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    backgroundBinding = null;
                }

                backgroundBinding.background.setBackgroundResource(backgroundId);
            }

            boolean hideLabel = a.getBoolean(R.styleable.NccRoundButton_hideImageLabel, false);
            NccRoundButtonBinding labelBinding = this.binding;
            if (this.binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                labelBinding = null;
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden label takes no space.
            labelBinding.label.setVisibility(hideLabel ? 8 : 0);
            // Tinting is on by default, and tintColor falls back to the ncc_light_icon color
            // resource. With applyTint false, the image keeps its own colors.
            boolean applyTint = a.getBoolean(R.styleable.NccRoundButton_applyTint, true);
            if (applyTint) {
                int tintColor = a.getColor(R.styleable.NccRoundButton_tintColor, ContextCompat.getColor(this.getContext(), R.color.ncc_light_icon));
                this.applyIconTint(tintColor);
            }

            // Defaults to enabled. setEnabled returns early when the state already matches, so the
            // alpha changes only if the value differs from the current state.
            this.setEnabled(a.getBoolean(R.styleable.NccRoundButton_android_enabled, true));
            // The same line limit, two by default, goes to both the label and the sublabel.
            this.setMaxLines(a.getInt(R.styleable.NccRoundButton_android_maxLines, 2));
            // showBadge decides the badge's visibility, and badgeText is read only when the badge
            // is shown.
            boolean hasBadge = a.getBoolean(R.styleable.NccRoundButton_showBadge, false);
            if (hasBadge) {
                BadgeBinding badgeBinding = this.badge;
                if (badgeBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    badgeBinding = null;
                }

                badgeBinding.badge.setText((CharSequence)a.getString(R.styleable.NccRoundButton_badgeText));
                badgeBinding = this.badge;
                if (badgeBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    badgeBinding = null;
                }

                badgeBinding.badge.setVisibility(VISIBLE);
            } else {
                BadgeBinding badgeBinding = this.badge;
                if (this.badge == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    badgeBinding = null;
                }

                badgeBinding.badge.setVisibility(GONE);
            }

            NccRoundButtonBinding descriptionBinding = this.binding;
            if (this.binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                descriptionBinding = null;
            }

            // A missing attribute gives null, which clears any description.
            descriptionBinding.image.setContentDescription(a.getString(R.styleable.NccRoundButton_imageContentDescription));
        } finally {
            a.recycle();
        }
    }

    /**
     * Takes a drawable resource id for the image itself. The background is set separately through
     * setImageBackground.
     */
    public final void setImageSource(int imageResource) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.image.setImageResource(imageResource);
    }

    public final void setImageBackground(int backgroundResource) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.background.setBackgroundResource(backgroundResource);
    }

    public final void setImageContentDescription(int textId) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // The id is resolved through getResources, so an unknown id throws
        // Resources.NotFoundException.
        binding.image.setContentDescription(this.getResources().getString(textId));
    }

    public final void setText(int textId) {
        String text = this.getResources().getString(textId);
        this.setText(text);
    }

    public final void setSublabelText(String value) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        CharSequence sub = (CharSequence) value;
        TextView sublabel = binding.sublabel;
        // Null or empty text hides the sublabel with GONE, and any other text shows it. The text
        // is written in both cases.
        sublabel.setVisibility((sub == null || sub.length() == 0 ? 1 : 0) != 0 ? GONE : VISIBLE);

        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.sublabel.setText(sub);
    }

    @Override
    public void setEnabled(boolean value) {
        // Returning when the state already matches keeps repeated calls from reapplying alpha to
        // the children.
        if (value == this.isEnabled()) return;
        super.setEnabled(value);
        this.setEnabled(value);
        // Maps enabled to 1.0 (1 * 0.4 + 0.6) and disabled to 0.6 (0 * 0.4 + 0.6).
        float alpha = (float)(value ? 1 : 0) * 0.4F + 0.6F;
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.background.setAlpha(alpha);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.background.setEnabled(value);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // The image gets only its enabled flag. The alpha goes to the background and the labels.
        binding.image.setEnabled(value);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.label.setEnabled(value);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.label.setAlpha(alpha);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.sublabel.setEnabled(value);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.sublabel.setAlpha(alpha);
    }

    @Override
    public boolean isChecked() {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // This layout keeps no checked flag of its own. The state is read from the image view, so
        // it always matches what toggle and setChecked changed.
        return binding.image.isChecked();
    }

    /**
     * Switches off the press animation of this button.
     */
    public final void disableAnimation() {
        // Clearing the state list animator removes the animation that runs on state changes such
        // as pressing.
        setStateListAnimator(null);
    }

    @Override
    public void toggle() {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.image.toggle();
    }

    @Override
    public void setChecked(boolean value) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.image.setChecked(value);
    }

    public final void setIconColor(int colorId) {
        // Takes a color resource id, not a color value, and resolves it through the current
        // context before tinting.
        int iconColor = ContextCompat.getColor(this.getContext(), colorId);
        this.applyIconTint(iconColor);
    }

    public final void clearIconTint() {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // Removes the filter set by applyIconTint, so the drawable shows its own colors.
        binding.image.clearColorFilter();
    }

    private final void applyIconTint(int color) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        // SRC_IN paints every non-transparent pixel of the icon in the given color and keeps its
        // alpha, so the icon's shape stays intact.
        binding.image.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public final void setRoundButtonLabelColor(int colorId) {
        // This is also a color resource id. The label and sublabel always get the same color.
        int labelColor = ContextCompat.getColor(this.getContext(), colorId);
        NccRoundButtonBinding labelBinding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            labelBinding = null;
        }

        labelBinding.label.setTextColor(labelColor);
        NccRoundButtonBinding sublabelBinding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            sublabelBinding = null;
        }

        sublabelBinding.sublabel.setTextColor(labelColor);
    }

    public final void setMaxLines(int value) {
        NccRoundButtonBinding binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.label.setMaxLines(value);
        binding = this.binding;
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            binding = null;
        }

        binding.sublabel.setMaxLines(value);
    }

    public final void setBadgeVisible(boolean visible) {
        BadgeBinding badgeBinding = this.badge;
        if (this.badge == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            badgeBinding = null;
        }

        // GONE is used when hidden, so the badge takes no space.
        badgeBinding.badge.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void setBadgeText(String value) {
        BadgeBinding badgeBinding = this.badge;
        if (this.badge == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            badgeBinding = null;
        }

        // Changes only the text. Visibility is left to setBadgeVisible.
        badgeBinding.badge.setText(value);
    }
}
