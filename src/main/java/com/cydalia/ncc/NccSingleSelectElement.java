/*
 * A radio button whose default style is always the ncc_singleSelectStyle theme attribute, with the
 * single-select drawable placed after the text and separated from it by the small padding
 * dimension. All three constructors pass that same style attribute to the superclass and then call
 * applyIndicator.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Radio button styled as a single select element.
 * */
public final class NccSingleSelectElement extends AppCompatRadioButton {

    public NccSingleSelectElement(Context context) {
        super(context, null, R.attr.ncc_singleSelectStyle);
        Intrinsics.checkNotNullParameter(context, "");
        applyIndicator();
    }

    public NccSingleSelectElement(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ncc_singleSelectStyle);
        Intrinsics.checkNotNullParameter(context, "");
        applyIndicator();
    }

    public NccSingleSelectElement(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, R.attr.ncc_singleSelectStyle);
        Intrinsics.checkNotNullParameter(context, "");
        applyIndicator();
    }

    private void applyIndicator() {
        // Arguments are left, top, right, bottom, and 0 means no drawable there. The indicator
        // goes on the right at its intrinsic size.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ncc_single_select_background, 0);
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.ncc_padding_small));
    }

}
