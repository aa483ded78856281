/*
 * A linear layout that inflates one of two seek bar layouts and forwards progress, range, listener
 * and enabled state to the seek bar inside it. The XML constructors read sliderType and
 * gradientType from attributes before initView runs. initView inflates the layout, finds the seek
 * bar, keeps its original progress drawable and calls applyDrawable. applyDrawable restores that
 * drawable for type 0 and builds a rounded gradient drawable from two resource arrays for any
 * other type. setSliderType reruns only applyDrawable, so the layout stays the one chosen at
 * construction.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.cydalia.ncc.internal.NccLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.ScreenUtils;

/**
 * Container view that presents a seekbar.
 */
public final class NccSlider extends NccLinearLayout {
    public static final int STEP_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in initView; every accessor checks it and throws if it is still null.
     */
    private AppCompatSeekBar seekBar;
    /**
     * Captured before applyDrawable can replace the seek bar's drawable, so switching back to type
     * 0 can restore the layout's own drawable.
     */
    private Drawable defaultDrawable;
    /**
     * In initView, 1 selects the bold layout; in applyDrawable, 0 keeps the default drawable and
     * any other value uses the gradient.
     */
    private int sliderType;
    private int gradientType;

    public NccSlider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        // With no attributes, both types start at 0, which gives the regular layout and the
        // default drawable.
        this.sliderType = 0;
        this.gradientType = 0;
        initView();
    }

    public NccSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        // Must run before initView, because initView picks the layout from sliderType.
        readStyleAttributes(attributeSet);
        initView();
    }

    public NccSlider(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        readStyleAttributes(attributeSet);
        initView();
    }

    private void readStyleAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.NccSlider, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        this.sliderType = obtainStyledAttributes.getInt(R.styleable.NccSlider_sliderType, 0);
        this.gradientType = obtainStyledAttributes.getInt(R.styleable.NccSlider_gradientType, 0);
        obtainStyledAttributes.recycle();
    }

    private void initView() {
        // Passing this as root attaches the inflated views as children. sliderType 2, for example,
        // gets the regular layout but the gradient drawable.
        LinearLayout.inflate(getContext(), this.sliderType == 1 ? R.layout.ncc_slider_bold : R.layout.ncc_slider_regular, (ViewGroup) this);
        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) findViewById(R.id.seekbar);
        this.seekBar = appCompatSeekBar;
        // Throws if the inflated layout has no view with id seekbar.
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        this.defaultDrawable = appCompatSeekBar.getProgressDrawable();
        applyDrawable();
    }

    public final int getSliderType() {
        return this.sliderType;
    }

    public final void setSliderType(int sliderType) {
        // The layout is not re-inflated. Going from 1 to 0 keeps the bold layout but restores the
        // default drawable.
        this.sliderType = sliderType;
        applyDrawable();
    }

    private void applyDrawable() {
        int sliderTypeValue = this.sliderType;
        Drawable drawable = null;
        if (sliderTypeValue == 0) {
            AppCompatSeekBar appCompatSeekBar = this.seekBar;
            if (appCompatSeekBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                appCompatSeekBar = null;
            }
            Drawable currentDefault = this.defaultDrawable;
            // If the layout's seek bar had no progress drawable, this branch throws instead of
            // setting null.
            if (currentDefault != null) {
                drawable = currentDefault;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            appCompatSeekBar.setProgressDrawable(drawable);
        } else {
            // Other slider types get a rounded gradient progress drawable
            int[] intArray = getResources().getIntArray(R.array.ncc_slider_colors);
            Intrinsics.checkNotNullExpressionValue(intArray, "");
            // Each position is read as a float; an undefined entry falls back to 0.0f.
            TypedArray obtainTypedArray = getResources().obtainTypedArray(R.array.ncc_slider_color_positions);
            float[] positions = new float[obtainTypedArray.length()];
            try {
                int length = obtainTypedArray.length();
                for (int i = 0; i < length; i++) {
                    positions[i] = obtainTypedArray.getFloat(i, 0.0f);
                }
                // Colors and positions must both be non-empty and of equal length, otherwise
                // IllegalArgumentException is thrown. The finally block still recycles the typed
                // array.
                if (intArray.length != 0 && positions.length != 0) {
                    if (intArray.length == positions.length) {
                        ScreenUtils dimenUtils = ScreenUtils.INSTANCE;
                        Context context = getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "");
                        // The radius is 5dp converted to pixels. The eight values are x/y radius
                        // pairs for the four corners, so every corner is rounded the same way.
                        float dpToPx = dimenUtils.dpToPx(context, 5.0f);
                        float[] radii = {dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx, dpToPx};
                        GradientShaderFactory gradientShaderFactory = new GradientShaderFactory(intArray, positions);
                        PaintDrawable paintDrawable = new PaintDrawable();
                        paintDrawable.setShape(new RoundRectShape(radii, null, null));
                        paintDrawable.setShaderFactory(gradientShaderFactory);
                        // The filter color is 0, which is fully transparent, and with XOR a
                        // transparent source leaves the drawable's own pixels in place.
                        paintDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0, BlendModeCompat.XOR));
                        AppCompatSeekBar gradientSeekBar = this.seekBar;
                        if (gradientSeekBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            gradientSeekBar = null;
                        }
                        gradientSeekBar.setProgressDrawable(paintDrawable);
                    } else {
                        throw new IllegalArgumentException("Position count does not match color count".toString());
                    }
                } else {
                    throw new IllegalArgumentException("colors or positions empty".toString());
                }
            } finally {
                // Runs on success and on both exceptions, so the typed array is returned in every
                // case.
                obtainTypedArray.recycle();
            }
        }
    }

    public final int getProgress() {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        // Returns the seek bar's current value; a value still pending from setProgress is not yet
        // reflected.
        return appCompatSeekBar.getProgress();
    }

    public final void setProgress(final int progress) {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        // The value is applied later from the seek bar's message queue. A getProgress call right
        // after this returns the old value until the runnable runs, and several calls apply in
        // posting order, so the last one wins.
        appCompatSeekBar.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                NccSlider.applyProgress(NccSlider.this, progress);
            }
        });
    }

    /**
     * Reads seekBar when the runnable runs rather than when it is posted.
     */
    private static void applyProgress(NccSlider nccSlider, int progress) {
        AppCompatSeekBar appCompatSeekBar = nccSlider.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        appCompatSeekBar.setProgress(progress);
    }

    public final int getMin() {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        // ProgressBar's min accessors are available from API level 26.
        return appCompatSeekBar.getMin();
    }

    public final void setMin(int min) {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        appCompatSeekBar.setMin(min);
    }

    public final int getMax() {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        return appCompatSeekBar.getMax();
    }

    public final void setMax(int max) {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        appCompatSeekBar.setMax(max);
    }

    public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        // Replaces any listener already on the seek bar.
        appCompatSeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        // The enabled state is applied to both the container and the seek bar, so a disabled
        // slider stops accepting touches on the bar itself.
        super.setEnabled(enabled);
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        if (appCompatSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            appCompatSeekBar = null;
        }
        appCompatSeekBar.setEnabled(enabled);
    }

    /**
     * ShapeDrawable calls resize whenever its bounds change, so the gradient always spans the
     * current drawable size.
     */
    static final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
        private final int[] colors;
        private final float[] positions;

        public GradientShaderFactory(int[] colors, float[] positions) {
            Intrinsics.checkNotNullParameter(colors, "");
            this.colors = colors;
            this.positions = positions;
        }

        @Override // android.graphics.drawable.ShapeDrawable.ShaderFactory
        public Shader resize(int width, int height) {
            // The gradient runs diagonally from the top-left (0,0) to (width,height); for a 300x20
            // bar it ends at (300,20). REPEAT tiles the colors beyond those endpoints, and
            // positions set where along the line each color sits.
            return new LinearGradient(0.0f, 0.0f, width, height, this.colors, this.positions, Shader.TileMode.REPEAT);
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one, and the static
     * field builds its instance with a null marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
