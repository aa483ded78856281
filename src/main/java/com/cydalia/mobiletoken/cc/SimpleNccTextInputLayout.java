/*
 * A Material TextInputLayout that, when built from XML, looks up the font family named by its hint
 * text appearance and exposes it as a resource id for the input field. It also reports a baseline
 * taken from its edit text, so parents align on the typed text.
 */
package com.cydalia.mobiletoken.cc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

@SuppressLint("NewApi")
public class SimpleNccTextInputLayout extends TextInputLayout {

  @SuppressLint("ResourceType")
  private static final int[] hintTextAppearanceAttr = new int[] {
      com.google.android.material.R.attr.hintTextAppearance
  };

  @SuppressLint("ResourceType")
  private static final int[] fontFamilyAttr = new int[] {
      androidx.appcompat.R.attr.fontFamily
  };

  /**
   * -1 means no font was found or attributes were never read; the one-argument constructor does
   * not read them.
   */
  private int hintTextFontId = -1;

  public SimpleNccTextInputLayout(Context context) {
    super(context);
  }

  public SimpleNccTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public SimpleNccTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    int[] drawableState = super.onCreateDrawableState(extraSpace + 1);


    return drawableState;
  }

  /**
   * Two passes: the hint text appearance style id comes from the XML attributes, then fontFamily
   * is read from that style.
   */
  private void readAttributes(AttributeSet attrs) {
    TypedArray hintTextAppearanceArray = null;
    TypedArray fontFamilyAttrArray = null;

    try {
      hintTextAppearanceArray =
          getContext().getTheme().obtainStyledAttributes(attrs, hintTextAppearanceAttr, 0, 0);
      fontFamilyAttrArray =
          getContext().getTheme().obtainStyledAttributes(
              hintTextAppearanceArray.getResourceId(0, -1), fontFamilyAttr);
      hintTextFontId = fontFamilyAttrArray.getResourceId(0, -1);
    } finally {
      if (hintTextAppearanceArray != null) {
        hintTextAppearanceArray.recycle();
      }

      if (fontFamilyAttrArray != null) {
        fontFamilyAttrArray.recycle();
      }
    }
  }

  public int getHintTextFontId() {
    return hintTextFontId;
  }

  @Override
  @SuppressWarnings("UnnecessaryLocalVariable")
  public int getBaseline() {
    // Places the baseline as far above this layout's bottom as the text baseline sits above the
    // edit text's bottom. Example: layout height 120 and edit text height 80 with baseline 50 give
    // offset 30 and baseline 90; with no edit text the full height is returned.
    EditText editText = getEditText();
    int baselineOffset =
        editText != null ? editText.getMeasuredHeight() - editText.getBaseline() : 0;
    return getMeasuredHeight() - baselineOffset;
  }
}
