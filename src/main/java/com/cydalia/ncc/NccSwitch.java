/*
 * A SwitchCompat whose three constructors all apply the same theme-driven styling after the
 * superclass is set up. Thumb and track drawables come from theme attributes, and the track is
 * drawn at half opacity. The text uses a light font, wraps to at most two lines with an ellipsis,
 * and takes its color and padding from theme and dimension resources.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A switch component with the component library's styling.
 *
 *
 * @sample {@code <com.cydalia.ncc.NccSwitch
 *          android:layout_height="wrap_content"
 *          android:layout_width="wrap_content"/>}
 */

public final class NccSwitch extends SwitchCompat {
  public NccSwitch(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "");
    applyStyle();
  }

  public NccSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    Intrinsics.checkNotNullParameter(context, "");
    applyStyle();
  }

  public NccSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "");
    applyStyle();
  }

  private void applyStyle() {
    setBackgroundResource(R.drawable.ncc_focusable);

    // Styling thumb and track
    TypedValue value = new TypedValue();
    // With reference resolution off, value.data holds the attribute's raw resource reference,
    // which is then used as the drawable id.
    getContext().getTheme().resolveAttribute(R.attr.ncc_switchThumbDrawable, value, false);
    setThumbResource(value.data);

    getContext().getTheme().resolveAttribute(R.attr.ncc_switchTrackDrawable, value, false);
    Drawable drawable = ContextCompat.getDrawable(getContext(), value.data);

    Intrinsics.checkNotNull(drawable);
    // Alpha 128 out of 255 draws the track at roughly half opacity.
    drawable.setAlpha(128);

    setTrackDrawable(drawable);

    setSwitchPadding(getResources().getDimensionPixelSize(R.dimen.ncc_padding_small));

    // Styling text components
    try {
      // If the font resource is missing, the exception is swallowed and the default typeface
      // stays.
      setTypeface(ResourcesCompat.getFont(getContext(), R.font.ncc_fonts_light));
    } catch (Resources.NotFoundException ignore) {
    }

    setMaxLines(2);
    setEllipsize(TextUtils.TruncateAt.END);

    // References are followed here, so data is applied directly as the text color.
    getContext().getTheme().resolveAttribute(R.attr.ncc_switchText, value, true);
    setTextColor(value.data);

    int paddingLarge = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_large);
    int paddingMedium = getContext().getResources().getDimensionPixelSize(R.dimen.ncc_padding_medium);
    // Large horizontal and medium vertical padding replaces whatever padding the background
    // drawable set.
    setPadding(paddingLarge, paddingMedium, paddingLarge, paddingMedium);
  }
}
