/*
 * A compound button view that inflates its own layout of an icon and two text lines and offers a
 * setter for each part. The text setters share applyText, which hides a line whose text is blank
 * and applies either a large or a secondary text style. The first line defaults to large and the
 * second to secondary. setEnabled passes the enabled state to the container, the icon and both
 * lines, and dims the icon with an alpha taken from the theme.
 */
package com.cydalia.ncc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.cydalia.ncc.internal.NccLinearLayout
import o.NccRichButtonBinding

/**
 * NccRichButton used to present textual information as a button.
 */
class NccRichButton : NccLinearLayout {

  /**
   * Inflated with attachToParent true while properties are initialised, so the child views exist
   * before any constructor returns or any setter runs.
   */
  private val binding = NccRichButtonBinding.inflate(LayoutInflater.from(context), this, true)
  private val lineTextViews: Array<TextView> by lazy { arrayOf(binding.firstLineText, binding.secondLineText) }
  /**
   * Resolved from the theme's ncc_disabledAlpha on first use, falling back to 0.5 when the theme
   * does not define it.
   */
  private val disabledAlpha: Float by lazy {
    TypedValue().let { tv ->
      if (context.theme.resolveAttribute(R.attr.ncc_disabledAlpha, tv, true)) tv.float else 0.5f
    }
  }

  constructor(
    context: Context
  ) : super(context)

  constructor(
    context: Context,
    attrs: AttributeSet
  ) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  fun setFirstLineText(text: String, bigFont: Boolean = true) {
    applyText(binding.firstLineText, text, bigFont = bigFont)
  }
  fun setFirstLineText(text: SpannableString, bigFont: Boolean = true) {
    applyText(binding.firstLineText, spannable = text, bigFont = bigFont)
  }

  fun setSecondLineText(text: String, bigFont: Boolean = false) {
    applyText(binding.secondLineText, text, bigFont = bigFont)
  }
  fun setSecondLineText(text: SpannableString, bigFont: Boolean = false) {
    applyText(binding.secondLineText, spannable = text, bigFont = bigFont)
  }

  fun setIconColorFilter(color: Int) {
    // SRC_IN replaces the icon's colours with color but keeps its transparency.
    binding.icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
  }

  fun setIcon(@DrawableRes resourceId : Int) {
    applyIcon(binding.icon, resourceId)
  }

  fun setIconSize(width:Int, height:Int){
    binding.icon.updateLayoutParams {
      this.width = width
      this.height = height
    }
  }

  @SuppressLint("SwitchIntDef")
  private fun applyText(
    view: TextView,
    message: String = "",
    spannable: SpannableString? = null,
    bigFont: Boolean
  ) {
    (spannable ?: message).apply {
      // A non-null spannable takes precedence over message. Blank text hides the line with GONE
      // but leaves its previous text in place, and the style below is applied either way.
      if (isNotBlank()) {
        view.visibility = View.VISIBLE
        view.text = this
      } else {
        view.visibility = View.GONE
      }
      val resId = if (bigFont) R.style.NccText_Large_Regular else R.style.NccText_Medium_Regular_Secondary
      TextViewCompat.setTextAppearance(view, resId)
    }
  }

  private fun applyIcon(
    view: ImageView,
    @DrawableRes resourceId: Int
  ) {
    // Setting an icon always makes the icon visible.
    view.visibility = View.VISIBLE
    view.setImageResource(resourceId)
  }

  /**
   * Overridden setEnable in order to dim the whole content of RichButton.
   */
  override fun setEnabled(enable: Boolean) {
    super.setEnabled(enable)
    arrayOf(
      binding.container,
      binding.icon,
      *lineTextViews
    ).forEach {
      it.isEnabled = enable
    }
    // Only the icon is dimmed through alpha; the container and text views just receive isEnabled.
    binding.icon.alpha = if (!enable) disabledAlpha else 1f
  }
}
