/*
 * Lays out its children as equal-weight cells, giving each added child zero width, weight 1 and
 * horizontal centering. Before every measure pass it resets its own layout params to match the
 * parent's width and wrap its content's height. It also sets its side padding from the screen: one
 * sixth of the screen width per side on large screens, otherwise ncc_padding_medium. All three
 * constructors apply ncc_roundButtonGroupStyle as the default style.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydalia.ncc.internal.NccLinearLayout;

import o.NullChecks;
import o.ScreenUtils;

/**
 * A wrapper to style multiple buttons to same row; includes defined paddings and space distribution.
 */
public final class NccRoundButtonGroup extends NccLinearLayout {
    public NccRoundButtonGroup(Context context) {
        super(context, null, R.attr.ncc_roundButtonGroupStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccRoundButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ncc_roundButtonGroupStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    public NccRoundButtonGroup(Context context, AttributeSet attrs, int defStyle) {
        // The defStyle argument is not passed on; ncc_roundButtonGroupStyle is used instead.
        super(context, attrs, R.attr.ncc_roundButtonGroupStyle);
        NullChecks.checkNotNullParameter(context, "");
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        NullChecks.checkNotNullParameter(child, "");
        NullChecks.checkNotNullParameter(params, "");
        // The cast needs LinearLayout.LayoutParams, and any other type throws ClassCastException.
        // Width 0 with weight 1 gives each child an equal share of a horizontal row, whatever
        // width the child asked for.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)params;
        lp.width = 0;
        lp.weight = 1.0F;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        super.addView(child, index, (ViewGroup.LayoutParams)lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is updated before super.onMeasure so that this pass already measures the
        // children with the new padding.
        this.updateLayout();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private final void updateLayout() {
        int padding;
        if ((ScreenUtils.INSTANCE.isLargeScreen(getContext()))) {
            // A screen width of 1200 gives 1200 / 3 / 2 = 200 per side, leaving the middle two
            // thirds for the buttons. Integer division drops any remainder.
            padding = ScreenUtils.INSTANCE.getScreenWidth(getContext()) / 3 / 2;
            this.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            this.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            // Only the left and right padding are replaced; the top and bottom padding are kept.
            this.setPadding(padding, this.getPaddingTop(), padding, this.getPaddingBottom());
        } else {
            padding = (int)this.getResources().getDimension(R.dimen.ncc_padding_medium);
            this.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            this.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            this.setPadding(padding, this.getPaddingTop(), padding, this.getPaddingBottom());
        }

    }
}
