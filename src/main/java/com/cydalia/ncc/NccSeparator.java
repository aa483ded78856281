/*
 * Draws a solid rectangle over its whole area, in a color taken from its XML attributes or, when
 * that color is 0, from the theme's ncc_separator attribute. Each constructor calls
 * applyAttributes, which stores the color in a reusable Paint and an optional height in
 * separatorHeight. onMeasure then uses that height, or the ncc_separator_height dimension when it
 * is not positive, and onDraw fills the bounds with the paint.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Separator line that fills its bounds with the separator color.
 */
public final class NccSeparator extends View {
    /**
     * Set up once in applyAttributes and reused on every draw, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint();
    /**
     * Height in pixels from the separatorHeight attribute; it stays 0 when the attribute is
     * absent, and onMeasure reads that as "use the resource dimension".
     */
    private int separatorHeight;

    public NccSeparator(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        applyAttributes(null);
    }

    public NccSeparator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        applyAttributes(attributeSet);
    }

    public NccSeparator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.NccSeparator, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        int color = 0;
        try {
            int attrColor = obtainStyledAttributes.getColor(R.styleable.NccSeparator_separatorColor, 0);
            // 0 is fully transparent black, so an explicitly transparent separatorColor also falls
            // through to the theme color.
            if (attrColor == 0) {
                // No color set on the view, fall back to the theme's separator color
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.ncc_separator, typedValue, true);
                // With resolveRefs true, a theme attribute that points at a color resource is
                // followed, and data then holds the ARGB value.
                attrColor = typedValue.data;
            }
            this.separatorHeight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.NccSeparator_separatorHeight, 0);
            obtainStyledAttributes.recycle();
            color = attrColor;
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(color);
        } catch (Throwable th) {
            obtainStyledAttributes.recycle();
            throw th;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        int height = this.separatorHeight;
        if (height <= 0) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_separator_height);
        }
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. With a desired
        // height of 3: AT_MOST 10 gives 3, AT_MOST 2 gives 2, EXACTLY 10 gives 10, and UNSPECIFIED
        // gives 3.
        if (mode != Integer.MIN_VALUE) {
            measuredHeight = mode != 1073741824 ? height : size;
        } else {
            measuredHeight = Math.min(height, size);
        }
        // The width is the spec size in every mode, so under UNSPECIFIED it can be 0.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "");
        // Fills the full bounds and ignores padding, so padding does not inset the line.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.paint);
    }
}
