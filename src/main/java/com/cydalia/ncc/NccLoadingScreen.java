/*
 * A full-size loading overlay that hides its first XML child and shows an activity indicator in
 * its place. The background color is resolved from a theme attribute; the caption comes from the
 * XML attributes, which are also kept so the indicator can be built with the same attributes.
 * onFinishInflate captures the child, adds a match-parent indicator on top of it and enters the
 * loading state; setLoading then switches between the child and the indicator. Both are null until
 * inflation has finished, and setLoading leaves them untouched until then.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cydalia.ncc.internal.NccFrameLayout;

public final class NccLoadingScreen extends NccFrameLayout {
   private NccActivityIndicator indicator;
   /**
    * Only the first child at inflation time is managed; any later children are not touched by
    * setLoading.
    */
   private View containedView;
   private int backgroundColor;
   /**
    * Kept so that the indicator built in onFinishInflate receives the same XML attributes as this
    * layout.
    */
   private AttributeSet attrs;
   private String caption;

   public final View getContainedView() {
      return this.containedView;
   }

   public NccLoadingScreen(Context context) {
      super(context);
      // Without attributes, backgroundColor stays 0, which as a color int is fully transparent.
      this.applyBackground();
   }

   public NccLoadingScreen(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.attrs = attrs;
      this.loadAttributes(attrs);
      this.applyBackground();
   }

   public NccLoadingScreen(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.attrs = attrs;
      this.loadAttributes(attrs);
      this.applyBackground();
   }

   private final void loadAttributes(AttributeSet attrs) {
      TypedArray attrsArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccLoadingScreen, 0, 0);
      this.caption = attrsArray.getString(R.styleable.NccLoadingScreen_loadingCaption);
      TypedValue colorValue = new TypedValue();
      // The color comes from the theme, not from the XML attributes; if the attribute does not
      // resolve, data keeps the TypedValue default of 0.
      this.getContext().getTheme().resolveAttribute(R.attr.ncc_loadingScreenBackground, colorValue, true);
      this.backgroundColor = colorValue.data;
      attrsArray.recycle();
   }

   private final void applyBackground() {
      this.setBackgroundColor(this.backgroundColor);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      if (this.getChildCount() != 0) {
         // Taken before the indicator is added, so index 0 is still the XML child; the indicator
         // is added later and draws above it.
         this.containedView = this.getChildAt(0);
      }

      NccActivityIndicator indicator;
      if (this.attrs != null) {
         Context context = this.getContext();
         indicator = new NccActivityIndicator(context, this.attrs);
      } else {
         Context context = this.getContext();
         indicator = new NccActivityIndicator(context);
      }

      this.indicator = indicator;
      this.addView((View)indicator);
      // -1 is MATCH_PARENT, so the indicator covers the whole screen.
      indicator.getLayoutParams().height = -1;
      indicator.getLayoutParams().width = -1;
      indicator.requestLayout();
      if (!TextUtils.isEmpty((CharSequence)this.caption)) {
         indicator.setCaption(this.caption);
      }

      indicator.setCircleSize(0);
      // The screen starts in the loading state as soon as inflation finishes.
      this.setLoading(true);
   }

   // Hides the contained view while loading and toggles the indicator.
   public final void setLoading(boolean isLoading) {
      View containedView = this.containedView;
      if (containedView != null) {
         // 8 is View.GONE and 0 is View.VISIBLE, so the child is taken out of layout while
         // loading.
         containedView.setVisibility(isLoading ? 8 : 0);
      }

      NccActivityIndicator indicator = this.indicator;
      if (indicator != null) {
         indicator.setIndicatorVisible(isLoading);
      }

   }
}
