/*
 * Provides a loading indicator that shows a tinted Lottie animation, an optional caption beneath
 * it, and an indeterminate ProgressBar as a fallback. Each constructor follows the same order: it
 * reads the style attributes into the *Attr fields, then initViews inflates the binding and pushes
 * those values through the public setters. The setters write straight to binding views, so they
 * depend on inflation having happened first. If the animation fails to load, showIndeterminate
 * swaps in the ProgressBar and reapplies the size and colour to it.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.cydalia.ncc.internal.NccFrameLayout;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;
import o.NccProgressbarBinding;

/**
 * Activity indicator view to show loading/processing state and other activity in UI.
 */
public final class NccActivityIndicator extends NccFrameLayout {

    /**
     * This is the only instance, because the Factory constructor is private.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Mirrors View.GONE so callers can use this class's constant.
     */
    public static final int GONE = android.view.View.GONE;

    /**
     * This constructor reads the default style attributes and inflates the layout, so binding is
     * ready for the setters.
     */
    public NccActivityIndicator(@NonNull Context context) {
        super(context);
        // The fields still hold their defaults here (0 and null). initViews later replaces both
        // through setCircleSize and setCaption.
        circleSize = circleSizeAttr;
        caption = captionAttr;
        // This is a provisional value; readStyleAttributes overwrites it and uses the same
        // dimension when the attribute is absent.
        captionPaddingTopAttr = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_large);
        captionPaddingTop = captionPaddingTopAttr;

        // With null attrs, only the theme-level values and the fallbacks inside
        // readStyleAttributes apply.
        readStyleAttributes(null);
        initViews();
    }

    public NccActivityIndicator(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
        circleSize = circleSizeAttr;
        caption = captionAttr;
        captionPaddingTopAttr = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_large);
        captionPaddingTop = captionPaddingTopAttr;

        readStyleAttributes(attrs);
        initViews();
    }

    public NccActivityIndicator(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circleSize = circleSizeAttr;
        caption = captionAttr;
        captionPaddingTopAttr = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_large);
        captionPaddingTop = captionPaddingTopAttr;

        readStyleAttributes(attrs);
        initViews();
    }

    @Nullable private String captionAttr;
    private int captionPaddingTopAttr;
    @Nullable private String caption;
    private int circleColor;
    private int circleSizeAttr;
    private int circleSize;
    private int captionPaddingTop;

    /**
     * Reads the size code (default 0, which means large), the caption and the caption top padding
     * from the view's attributes. The circle colour is taken from the theme attribute rather than
     * from the view's attributes. The TypedArray is recycled in finally, so it is released even if
     * a read throws.
     */
    private void readStyleAttributes(@Nullable final AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.NccActivityIndicator, 0, 0);
        try {
            circleSizeAttr = a.getInt(R.styleable.NccActivityIndicator_circleSize, 0);
            final TypedValue typedValue = new TypedValue();
            // Passing true resolves references, so typedValue.data holds the final value and not a
            // resource id.
            getContext().getTheme().resolveAttribute(R.attr.ncc_activityIndicatorCircle, typedValue, true);
            circleColor = typedValue.data;
            captionAttr = a.getString(R.styleable.NccActivityIndicator_caption);
            captionPaddingTopAttr = a.getDimensionPixelSize(R.styleable.NccActivityIndicator_captionPaddingTop,
                    getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_large));

        } finally {
            a.recycle();
        }
    }

    /**
     * Must run after readStyleAttributes, because it applies the *Attr fields gathered there.
     */
    private void initViews() {
        binding = NccProgressbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Starts in animation mode. setCircleSize below sizes whichever view is visible, so it
        // sizes the animation.
        binding.progressLoader.setVisibility(ProgressBar.GONE);
        binding.progressAnimation.setVisibility(VISIBLE);
        setCaptionPaddingTop(captionPaddingTopAttr);
        setCircleSize(circleSizeAttr);
        setCaption(captionAttr);
        setSaveEnabled(true);
        // The "**" key path matches every layer, so the whole animation is tinted with
        // circleColor.
        binding.progressAnimation.addValueCallback(
                new KeyPath("**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<>(new PorterDuffColorFilter(
                        circleColor, PorterDuff.Mode.SRC_ATOP))
        );
        binding.progressAnimation.setFailureListener(e -> showIndeterminate(NccActivityIndicator.this, e));
    }

    // Falls back to the indeterminate progress bar when the Lottie animation fails
    private static void showIndeterminate(@NonNull final NccActivityIndicator view,
                                          @NonNull final Throwable e) {
        // This guard makes repeated failures a no-op once the ProgressBar is already showing.
        if (view.binding.progressLoader.getVisibility() != ProgressBar.VISIBLE) {
            view.binding.progressAnimation.setVisibility(View.GONE);
            view.binding.progressLoader.setVisibility(ProgressBar.VISIBLE);
            // Runs after the visibility swap so setCircleSize sizes the ProgressBar instead of the
            // hidden animation.
            view.setCircleSize(view.circleSizeAttr);
            view.binding.progressLoader.getIndeterminateDrawable()
                    .setColorFilter(BlendModeColorFilterCompat.
                            createBlendModeColorFilterCompat(view.circleColor, BlendModeCompat.SRC_IN));
        }
    }

    private NccProgressbarBinding binding;

    /** @return circle size */
    public int getCircleSize() {
        return circleSize;
    }

    /**
     * Sets circle size.
     *
     * @param circleSize circle size
     */
    public void setCircleSize(final int circleSize) {
        // The value is stored even when it is unknown, for example 7. The default branch then
        // returns without resizing anything.
        this.circleSize = circleSize;
        final int sizeRes;
        switch (circleSize) {
            case 0: {
                sizeRes = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_progressbar_large_size);
                break;
            }
            case 1: {
                sizeRes = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_progressbar_medium_size);
                break;
            }
            case 2: {
                sizeRes = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_progressbar_small_size);
                break;
            }
            case 3: {
                sizeRes = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_progressbar_large_loading_size);
                break;
            }
            default:
                return;
        }
        // Only the visible view is resized, and the animation takes priority. A view that becomes
        // visible later keeps its old size until this runs again.
        if (binding.progressAnimation.getVisibility() == View.VISIBLE) {
            binding.progressAnimation.getLayoutParams().height = sizeRes;
            binding.progressAnimation.getLayoutParams().width = sizeRes;
            binding.progressAnimation.requestLayout();
        } else if (binding.progressLoader.getVisibility() == View.VISIBLE) {
            binding.progressLoader.getLayoutParams().height = sizeRes;
            binding.progressLoader.getLayoutParams().width = sizeRes;
            binding.progressLoader.requestLayout();
        }
    }

    /** @return caption text */
    @Nullable
    public String getCaption() {
        return caption;
    }

    /**
     * Sets caption text.
     *
     * @param caption caption text
     */
    public void setCaption(@Nullable final String caption) {
        this.caption = caption;
        // A null or empty caption hides the caption view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(caption)) {
            binding.progressCaption.setVisibility(View.VISIBLE);
            binding.progressCaption.setText(caption);
        } else {
            binding.progressCaption.setVisibility(View.GONE);
        }
    }

    public int getCaptionPaddingTop() {
        return captionPaddingTop;
    }

    /**
     * Sets caption view top padding size.
     *
     * @param captionPaddingTop caption view padding top
     */
    public void setCaptionPaddingTop(final int captionPaddingTop) {
        this.captionPaddingTop = captionPaddingTop;
        // Sets the left, right and bottom padding to 0, which replaces any padding set elsewhere.
        binding.progressCaption.setPadding(0, captionPaddingTop, 0, 0);
    }

    /**
     * Sets view visibility.
     *
     * @param visible true if visible
     */
    public void setIndicatorVisible(final boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden indicator takes up no layout space.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Has no members; its private constructor means FACTORY is the only instance.
     */
    public static final class Factory {

        private Factory() {
        }
    }
}
