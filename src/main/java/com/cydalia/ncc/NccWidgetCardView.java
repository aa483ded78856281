/*
 * Card view that swaps its card background between two colors as its pressed state changes. The
 * constructor reads an optional color state list attribute, takes its pressed and default colors
 * from it, and fills any missing one from library color resources. drawableStateChanged then
 * applies the matching color.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

/**
 * Card view whose background color changes while it is pressed
 */
public final class NccWidgetCardView extends CardView {

    private int pressedColor;
    private int normalColor;

    /**
     * @inheritDoc
     */
    public NccWidgetCardView(Context context) {
        this(context, null);
    }

    /**
     * @inheritDoc
     */
    public NccWidgetCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @inheritDoc
     */
    public NccWidgetCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.NccWidgetCardView, defStyleAttr, 0);

        ColorStateList backgroundStateDrawable = a.getColorStateList(R.styleable.NccWidgetCardView_backgroundStateDrawable);
        if (backgroundStateDrawable != null) {
            pressedColor = backgroundStateDrawable.getColorForState(new int[]{android.R.attr.state_pressed}, 0);
            // An empty state array picks the list's default entry; 0 comes back when no entry
            // matches.
            normalColor = backgroundStateDrawable.getColorForState(new int[0], 0);
        }
        a.recycle();

        // Zero marks a color as unset, so a fully transparent attribute color is also replaced;
        // e.g. a list with only a pressed entry keeps that pressed color but gets the library
        // normal color.
        if (pressedColor == 0) {
            pressedColor = ContextCompat.getColor(context, R.color.ncc_light_item_background_pressed);
        }
        if (normalColor == 0) {
            normalColor = ContextCompat.getColor(context, R.color.ncc_widget_background);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Runs on every drawable state change, so the background follows press and release without
        // a separate touch listener.
        setCardBackgroundColor(isPressed() ? pressedColor : normalColor);
    }
}
