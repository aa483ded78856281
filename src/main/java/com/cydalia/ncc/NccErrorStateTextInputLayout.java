/*
 * A text input layout that adds a custom error drawable state and reads the font of its hint text
 * appearance. setError derives a boolean from the message, and setHasError stores it, switches the
 * error display and refreshes the drawable state; onCreateDrawableState then appends the error
 * state while the flag is set. The baseline is worked out from the inner edit text, so this layout
 * lines up with neighbouring text. The hint font id is read once from XML attributes and stays -1
 * when no attributes are given.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NccErrorStateTextInputLayout extends TextInputLayout {
   /**
    * Single-entry arrays: the state merged in while hasError is set, and the attributes read at
    * index 0 of each TypedArray below.
    */
   private static final int[] errorStateAttrs = new int[]{R.attr.ncc_state_error};
   private static final int[] hintTextAppearanceAttrs = new int[]{com.google.android.material.R.attr.hintTextAppearance};
   private static final int[] fontFamilyAttrs = new int[]{com.google.android.material.R.attr.fontFamily};
   /**
    * Read by onCreateDrawableState, so it must be set before refreshDrawableState runs.
    */
   private boolean hasError;
   private int hintTextFontId;
   public static final NccErrorStateTextInputLayout.ConstructorMarker DEFAULT = new NccErrorStateTextInputLayout.ConstructorMarker((DefaultConstructorMarker)null);
   public static final int DEFAULT_VALUE = 8;

   public final int getHintTextFontId() {
      return this.hintTextFontId;
   }

   // Reads the font family of the hint text appearance.
   private final void loadAttributes(AttributeSet attrs) {
      TypedArray fontTypeAttrs = null;
      TypedArray fontFamilyArray = null;
      try {
         fontTypeAttrs = this.getContext().getTheme().obtainStyledAttributes(attrs, hintTextAppearanceAttrs, 0, 0);
         // Returns -1 when no hintTextAppearance is set.
         int textAppearanceId = fontTypeAttrs.getResourceId(0, -1);
         // The text appearance is itself a style, so a second lookup reads fontFamily from it; the
         // resulting id is -1 when that style sets no font.
         fontFamilyArray = this.getContext().getTheme().obtainStyledAttributes(textAppearanceId, fontFamilyAttrs);
         this.hintTextFontId = fontFamilyArray.getResourceId(0, -1);
      } finally {
         // Both arrays are recycled even if a lookup throws; the null checks cover a failure
         // before an array was assigned.
         if (fontTypeAttrs != null) {
            fontTypeAttrs.recycle();
         }

         if (fontFamilyArray != null) {
            fontFamilyArray.recycle();
         }
      }
   }

   public NccErrorStateTextInputLayout(Context context) {
      super(context);
      this.hintTextFontId = -1;
   }

   public NccErrorStateTextInputLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.hintTextFontId = -1;
      this.loadAttributes(attrs);
   }

   public NccErrorStateTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.hintTextFontId = -1;
      this.loadAttributes(attrs);
   }

   public final void setHasError(boolean hasError) {
      this.hasError = hasError;
      this.setErrorEnabled(hasError);
      // Refreshing the drawable state calls onCreateDrawableState, which reads the hasError just
      // stored.
      this.refreshDrawableState();
   }

   @Override
   protected int[] onCreateDrawableState(int extraSpace) {
      // One slot beyond the caller's extraSpace is reserved so that mergeDrawableStates has room
      // for the single error state.
      int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
      if (this.hasError) {
         mergeDrawableStates(drawableState, errorStateAttrs);
      }

      return drawableState;
   }

   @Override
   public void setError(CharSequence error) {
      // The flag is set before the message: null or "" clears the flag and disables the error
      // display, while any other text turns both on.
      this.setHasError(error != null && error.length() != 0);
      super.setError(error);
   }

   @Override
   public int getBaseline() {
      EditText editText = this.getEditText();
      if (editText != null) {
         int measuredHeight = editText.getMeasuredHeight();
         int baseline = editText.getBaseline();
         // Places the baseline as if the edit text sat at the bottom of this layout. For example,
         // layout 120, edit text 56 and text baseline 38 give 120 - (56 - 38) = 102.
         return this.getMeasuredHeight() - (measuredHeight - baseline);
      }

      // Without an edit text, the bottom edge serves as the baseline.
      return this.getMeasuredHeight();
   }

   /**
    * Built only through the public constructor that takes a DefaultConstructorMarker; the shown
    * code creates a single instance, DEFAULT.
    */
   public static final class ConstructorMarker {
      private ConstructorMarker() {
      }

      public ConstructorMarker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
