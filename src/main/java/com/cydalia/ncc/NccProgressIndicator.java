/*
 * Draws a row of filled dots that shows how far along a sequence of count items the current
 * position is. Dots before the position are drawn at the normal radius in the selected color, the
 * dot at the position at the larger selected radius, and dots after it at the normal radius in the
 * normal color. The constructors fix default radii and the spacing through ScreenUtils. The
 * constructors that take attributes then read count, position and both colors from XML through
 * readAttributes. Setters store a value and invalidate, and onMeasure sizes the view so the whole
 * row fits exactly.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import o.NullChecks;
import o.ScreenUtils;

/**
 * A progress indicator displays the position of current "progress"
 * based on a position and a total count of transient progress items. If the total count is reliable, it is possible to
 * use the progress indicator as full progress bar.
 */
public final class NccProgressIndicator extends View {
    /**
     * Number of dots, 1 until XML or setCount changes it. A value of zero or below makes onDraw
     * draw nothing, and zero also makes both measure methods return the given spec size.
     */
    private int count = 1;
    /**
     * Zero-based index of the large dot. readAttributes and onDraw pull it back to count - 1 when
     * it runs past the end.
     */
    private int position;
    private int normalRadius;
    private int selectedRadius;
    /**
     * Gap between the edges of neighbouring dots. It is set once in each constructor and has no
     * setter.
     */
    private final int spacing;
    /**
     * Fill for the dots after the position.
     */
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill for the large dot and for every dot before it.
     */
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Total number of progress items
     */
    public final int getCount() {
        return this.count;
    }

    /**
     * Total number of progress items
     */
    public final void setCount(int value) {
        // The position is not adjusted here. If the new count leaves it past the end, onDraw
        // clamps it on the next frame. Layout is requested because measureWidth depends on count.
        this.count = value;
        requestLayout();
        invalidate();
    }

    /**
     * Position of currently transient progress item
     */
    public final int getPosition() {
        return this.position;
    }

    /**
     * Position of currently transient progress item
     */
    public final void setPosition(int value) {
        // Out-of-range values are ignored and the old position stays: with count 5, setPosition(5)
        // or setPosition(-1) change nothing. The check uses the current count, so when both values
        // change, set count first.
        if (value >= 0 && value < this.count) {
            this.position = value;
            invalidate();
        }
    }

    /**
     * Radius of a normal progress dot.
     */
    public final int getNormalRadius() {
        return this.normalRadius;
    }

    /**
     * Radius of a normal progress dot.
     */
    public final void setNormalRadius(int value) {
        // Only a redraw is requested, not a layout, so the measured size keeps the old radius
        // until something else triggers a measure pass.
        this.normalRadius = value;
        invalidate();
    }

    /**
     * Radius of a selected progress dot.
     */
    public final int getSelectedRadius() {
        return this.selectedRadius;
    }

    /**
     * Radius of a selected progress dot.
     */
    public final void setSelectedRadius(int value) {
        // As with setNormalRadius, only a redraw is requested. The measured height follows the new
        // radius only after the next measure pass.
        this.selectedRadius = value;
        invalidate();
    }

    /**
     * Color of a normal (i.e. not selected) progress dot. By default, ncc_progressbar_normal
     */
    public final int getNormalColor() {
        return this.normalPaint.getColor();
    }

    /**
     * Color of a normal (i.e. not selected) progress dot. By default, ncc_progressbar_normal
     */
    public final void setNormalColor(int value) {
        this.normalPaint.setColor(value);
        invalidate();
    }

    /**
     * Color of selected progress dots. By default, ncc_progressbar_selected
     */
    public final int getSelectedColor() {
        return this.selectedPaint.getColor();
    }

    /**
     * Color of selected progress dots. By default, ncc_progressbar_selected
     */
    public final void setSelectedColor(int value) {
        this.selectedPaint.setColor(value);
        invalidate();
    }

    /**
     * Used from code. No attributes are read, so count stays 1, position stays 0, and the paints
     * keep their initial colors until setNormalColor or setSelectedColor is called. The values 4,
     * 5 and 12 are passed to dpToPx for the normal radius, the selected radius and the spacing.
     */
    public NccProgressIndicator(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        ScreenUtils utils2 = ScreenUtils.INSTANCE;
        Context context2 = getContext();
        NullChecks.checkNotNullExpressionValue(context2, "");
        this.normalRadius = utils2.dpToPx(context2, 4.0F);
        ScreenUtils utils3 = ScreenUtils.INSTANCE;
        Context context3 = getContext();
        NullChecks.checkNotNullExpressionValue(context3, "");
        this.selectedRadius = utils3.dpToPx(context3, 5.0F);
        ScreenUtils utils4 = ScreenUtils.INSTANCE;
        Context context4 = getContext();
        NullChecks.checkNotNullExpressionValue(context4, "");
        this.spacing = utils4.dpToPx(context4, 12.0F);
    }

    public NccProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.checkNotNullParameter(context, "");
        ScreenUtils utils2 = ScreenUtils.INSTANCE;
        Context context2 = getContext();
        NullChecks.checkNotNullExpressionValue(context2, "");
        this.normalRadius = utils2.dpToPx(context2, 4.0F);
        ScreenUtils utils3 = ScreenUtils.INSTANCE;
        Context context3 = getContext();
        NullChecks.checkNotNullExpressionValue(context3, "");
        this.selectedRadius = utils3.dpToPx(context3, 5.0F);
        ScreenUtils utils4 = ScreenUtils.INSTANCE;
        Context context4 = getContext();
        NullChecks.checkNotNullExpressionValue(context4, "");
        this.spacing = utils4.dpToPx(context4, 12.0F);
        // Attributes are applied after the size defaults. The radii and spacing are not read from
        // XML.
        this.readAttributes(attrs);
    }

    /**
     * defStyle goes only to the View superclass. readAttributes obtains its values with no default
     * style.
     */
    public NccProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        NullChecks.checkNotNullParameter(context, "");
        ScreenUtils utils2 = ScreenUtils.INSTANCE;
        Context context2 = getContext();
        NullChecks.checkNotNullExpressionValue(context2, "");
        this.normalRadius = utils2.dpToPx(context2, 4.0F);
        ScreenUtils utils3 = ScreenUtils.INSTANCE;
        Context context3 = getContext();
        NullChecks.checkNotNullExpressionValue(context3, "");
        this.selectedRadius = utils3.dpToPx(context3, 5.0F);
        ScreenUtils utils4 = ScreenUtils.INSTANCE;
        Context context4 = getContext();
        NullChecks.checkNotNullExpressionValue(context4, "");
        this.spacing = utils4.dpToPx(context4, 12.0F);
        this.readAttributes(attrs);
    }

    /**
     * Reads count (default 1) and position (default 0) straight into the fields, bypassing
     * setPosition's range check. It then pulls the position down to the last index: count 3 with
     * position 7 becomes position 2. Both paints get a color, falling back to the library color
     * resources, and are set to fill.
     */
    public final void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = this.getContext().getTheme();
        // With 0 for both defStyleAttr and defStyleRes, no default style feeds these values.
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.NccProgressIndicator, 0, 0);
        NullChecks.checkNotNullExpressionValue(a, "");
        this.count = a.getInt(R.styleable.NccProgressIndicator_count, 1);
        this.position = a.getInt(R.styleable.NccProgressIndicator_position, 0);
        int lastIndex = this.count;
        if (this.position > lastIndex - 1) {
            this.position = lastIndex - 1;
        }

        int pc = a.getColor(R.styleable.NccProgressIndicator_normalColor, ContextCompat.getColor(this.getContext(), R.color.ncc_progressbar_normal));
        this.normalPaint.setColor(pc);
        this.normalPaint.setStyle(Paint.Style.FILL);
        int selectedColor = a.getColor(R.styleable.NccProgressIndicator_progressedColor, ContextCompat.getColor(this.getContext(), R.color.ncc_progressbar_selected));
        this.selectedPaint.setColor(selectedColor);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        // Returns the TypedArray to its pool, so it must not be read after this call.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "");
        int itemCount = this.count;
        // Nothing is drawn when count is zero or negative.
        if (itemCount > 0) {
            int currentPosition = this.position;
            // A stale position (count shrank after setPosition) is clamped to the last dot, and
            // this frame draws with it.
            if (currentPosition >= itemCount) {
                this.position = itemCount - 1;
                currentPosition = this.position;
            }

            // Every dot is centered at y = selectedRadius. The large dot therefore touches the top
            // edge and the small dots share its center line, matching the height from
            // measureHeight.
            float selected = (float)this.selectedRadius;
            float normal = (float)this.normalRadius;
            float gap = (float)this.spacing;
            // The first dot's left edge sits at x = 0. Its center is one radius in, using the
            // large radius when the first dot is itself the selected one.
            float cx = currentPosition == 0 ? selected : normal;

            // dots before the current one are drawn small but in the selected color
            for (int draw = 0; draw < currentPosition; ++draw) {
                canvas.drawCircle(cx, selected, normal, this.selectedPaint);
                // The center-to-center step is 2 * normal + gap between two small dots and normal
                // + selected + gap into the large dot. With normal 4, selected 5, gap 12 and
                // position 2: dot 0 sits at 4, dot 1 at 24, and the large dot at 45.
                cx += (draw < this.position - 1 ? 2 * normal : normal + selected) + gap;
            }

            canvas.drawCircle(cx, selected, selected, this.selectedPaint);

            // Continuing that example, the first dot after the large one sits at 45 + 5 + 4 + 12 =
            // 66, and each later dot is 20 further.
            float nx = cx + (selected + normal + gap);
            int index = this.position;
            int total = this.count;
            // Skipped when the large dot is the last one.
            if (index < total - 1) {
                while (++index < total) {
                    canvas.drawCircle(nx, selected, normal, this.normalPaint);
                    nx += 2 * normal + gap;
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = this.measureWidth(widthMeasureSpec);
        int height = this.measureHeight(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    private final int measureWidth(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        // An EXACTLY spec, or a count of zero, returns the given size unchanged.
        if (specMode != MeasureSpec.EXACTLY && this.count != 0) {
            // One large diameter plus, for every other dot, a small diameter and one gap. With
            // count 3, normal 4, selected 5 and spacing 12 this is 10 + 16 + 24 = 50, which is
            // where onDraw puts the right edge of the last dot for any position.
            int desired = this.selectedRadius * 2 + (this.count - 1) * 2 * this.normalRadius + (this.count - 1) * this.spacing;
            // AT_MOST caps the wanted size at the limit, and UNSPECIFIED returns it as is.
            return specMode == MeasureSpec.AT_MOST ? Math.min(desired, specSize) : desired;
        } else {
            return specSize;
        }
    }

    private final int measureHeight(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode != MeasureSpec.EXACTLY && this.count != 0) {
            // Tall enough for the large dot, whose center onDraw places at y = selectedRadius.
            int desired = this.selectedRadius * 2;
            return specMode == MeasureSpec.AT_MOST ? Math.min(desired, specSize) : desired;
        } else {
            return specSize;
        }
    }
}
