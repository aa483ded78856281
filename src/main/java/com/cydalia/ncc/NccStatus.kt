/*
 * A status banner view that inflates its children through NccStatusBinding, reads its settings
 * from XML attributes or defaults, and then styles and fills the children in setUpViews. The style
 * value picks the background color and decides whether colors come from fixed resources or from
 * the current theme. The type value picks or hides the icon. When collapsible, a second text view
 * shows the text cut to two lines plus a read-more label, sized to the measured width. Taps on the
 * text expand it and taps on the root collapse it, with an animated bounds change, and callbacks
 * are exposed as nullable lambdas.
 */
package com.cydalia.ncc

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.cydalia.ncc.internal.NccLinearLayout
import o.ScreenUtils
import common.NccStatusBinding

class NccStatus : NccLinearLayout {

    /**
     * Assigned in setUpViews, which every constructor calls, so it is set before any setter or
     * onSizeChanged can read it.
     */
    private lateinit var binding: NccStatusBinding

    /**
     * Close and CTA callbacks receive this NccStatus rather than the clicked child view.
     */
    var onCloseClicked: ((View) -> Unit)? = null
    var onCtaClicked: ((View) -> Unit)? = null
    var onExpand: ((View) -> Unit)? = null
    var onCollapse: ((View) -> Unit)? = null

    /**
     * Plain-string copy of the shown text, so spans are dropped; onSizeChanged rebuilds the
     * read-more preview from it.
     */
    private lateinit var text: CharSequence
    private var closeable: Boolean = true
    private var collapsible: Boolean = true
    private var title: String? = null
    private var ctaText: String? = null
    private var ctaToExternalApp: Boolean = false
    private var ctaGravity: Int = Gravity.CENTER_HORIZONTAL
    private var iconRes: Int = 0
    private var roundedCorners: Boolean = false
    /**
     * Type 2 hides the icon, type 1 shows the warning icon when no custom icon is set, and any
     * other value shows the info icon.
     */
    private var type = 0
    /**
     * Style 1 and 3 use fixed color resources, any other style resolves theme attributes, style 3
     * counts as light, and style 2 hides the title.
     */
    private var style = 0
    @ColorRes
    private var backgroundColorRes: Int = 0
    private var expanded: Boolean = false
    private var iconTintColor = 0

    /**
     * Together with cachedReadMore, lets buildReadMoreText reuse its last result while the text
     * view's measured width stays the same.
     */
    private var cachedWidth: Int?
    private var cachedReadMore: SpannableStringBuilder?

    constructor(context: Context) : super(context) {
        title = resources.getString(R.string.ncc_information)
        text = ""
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
        setUpViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(attrs)
        setUpViews()
    }

    /**
     * Init blocks run after the super call but before each secondary constructor body, so the
     * cache is cleared before setUpViews uses it.
     */
    init {
        cachedReadMore = null
        cachedWidth = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rebuild the truncated text for the new size
        binding.readMoreTextView.setText(buildReadMoreText(text.toString()))
    }

    /**
     * Must run before setUpViews, because setUpViews reads every field filled here.
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        val a = context.theme
            .obtainStyledAttributes(attrs, R.styleable.NccStatus, 0, 0)

        try {
            title = a.getString(R.styleable.NccStatus_titleLabel)
                ?: resources.getString(R.string.ncc_information)

            text = a.getString(R.styleable.NccStatus_textLabel) ?: ""

            ctaText = a.getString(R.styleable.NccStatus_ctaLabel)
            ctaToExternalApp = a.getBoolean(R.styleable.NccStatus_ctaToExternalApp, false)
            ctaGravity = a.getInt(R.styleable.NccStatus_ctaLabelGravity, Gravity.CENTER_HORIZONTAL)

            type = a.getInt(R.styleable.NccStatus_type, 0)
            style = a.getInt(R.styleable.NccStatus_style, 0)
            backgroundColorRes = a.getResourceId(R.styleable.NccStatus_colorRes, R.color.ncc_status_inline_background)

            iconRes = a.getResourceId(R.styleable.NccStatus_icon, 0)
            roundedCorners = a.getBoolean(R.styleable.NccStatus_roundedCorners, false)
            closeable = a.getBoolean(R.styleable.NccStatus_closeable, true)
            collapsible = a.getBoolean(R.styleable.NccStatus_collapsible, true)
        } finally {
            // Runs in finally so the TypedArray is returned even if reading an attribute throws.
            a.recycle()
        }
    }

    private fun onRootClick(view: View) {
        val onCollapse = onCollapse

        // Acts only while expanded; passing expanded (true) to animateLayout makes it collapse.
        if (expanded) {
            onCollapse?.invoke(binding.textView)
            animateLayout(expanded)
        }
    }

    private fun setUpViews() {
        // setup static views
        binding = NccStatusBinding.inflate(LayoutInflater.from(context), this)
        val defaultBackground = GradientDrawable()

        // Checks run in order, so style 1 and the light style override any custom colorRes
        // attribute. With the one-argument constructor, backgroundColorRes stays 0 and the else
        // branch gives the inline background.
        @ColorRes val colorRes = when {
            style == 1 -> R.color.ncc_status_widget_background
            isLightStyle() -> R.color.ncc_status_normal_background
            backgroundColorRes != 0 -> backgroundColorRes
            else -> R.color.ncc_status_inline_background
        }

        defaultBackground.setColor(
            ContextCompat.getColor(context, colorRes)
        )
        defaultBackground.cornerRadius = when (roundedCorners || style == 1) {
            true -> ScreenUtils.INSTANCE.dpToPx(context, 4f).toFloat()
            false -> 0f
        }
        background = defaultBackground

        val primaryTextColor = ContextCompat.getColor(
            context,
            resolveThemeColor(textColor, R.attr.ncc_primaryText)
        )
        binding.titleView.setTextColor(primaryTextColor)
        binding.textView.setTextColor(primaryTextColor)
        binding.readMoreTextView.setTextColor(primaryTextColor)

        val flatTextColor = ContextCompat.getColor(
            context,
            resolveThemeColor(ctaButtonColor, R.attr.ncc_buttonFlatText)
        )
        binding.ctaView.setTextColor(flatTextColor)

        // Computed before setIcon is called below, because the default icons are tinted with this
        // value.
        iconTintColor = ContextCompat.getColor(
            context,
            resolveThemeColor(statusIconColor, R.attr.ncc_textItemIconColor)
        )

        // setup dynamic views
        setTitle(title)
        setText(text)
        setCtaText(ctaText)
        setIcon(iconRes)

        // Root taps are wired only for collapsible banners.
        if (collapsible) {
            setOnClickListener(::onRootClick)
        }

        // setup close button
        with(binding.closeButton) {
            visibility = if (closeable) View.VISIBLE else View.GONE
            setImageResource(R.drawable.ncc_close)
            DrawableCompat.setTint(drawable, iconTintColor)
            setOnClickListener(::onCloseClick)
        }
    }

    /**
     * Each of these getters recomputes from style on every read, so they follow the current style.
     */
    private val statusIconColor
        get() = when {
            isLightStyle() -> R.color.ncc_flat_button_text_light
            else -> R.color.ncc_dark_icon
        }

    private val ctaButtonColor
        get() = when {
            isLightStyle() -> R.color.ncc_flat_button_text_light
            else -> R.color.ncc_flat_button_text_dark
        }

    private val textColor
        get() = when {
            isLightStyle() -> R.color.ncc_status_primary_text
            else -> R.color.ncc_dark_primary_text
        }

    private fun onCloseClick(view: View) {
        onCloseClicked?.invoke(this)
    }

    fun setTitle(title: String?) {
        this.title = title
        binding.titleView.text = title
        // Hidden when the title is null or blank, or when style is 2.
        binding.titleView.isVisible = !this.title.isNullOrBlank() && style != 2
    }

    fun setText(sequence: CharSequence) {
        // The text changed, so the cached preview and its width no longer apply.
        cachedWidth = null

        cachedReadMore = null

        this.text = sequence.toString()
        binding.textView.text = sequence

        if (collapsible) {
            binding.textView.setOnClickListener(::onTextClick)
        } else {
            // Non-collapsible text is shown in full and fully opaque.
            binding.textView.alpha = 1f
            binding.textView.maxLines = Integer.MAX_VALUE
        }
        binding.textView.movementMethod = LinkMovementMethod.getInstance()

        with(binding.readMoreTextView) {
            if (collapsible) {
                setOnClickListener(::onTextClick)
                // During construction the text view has no layout yet, so lineCount is 0 and the
                // plain string is returned. onSizeChanged later replaces it with the cut preview.
                text = buildReadMoreText(sequence.toString())
            } else {
                visibility = View.GONE
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setCtaText(ctaText: String?) {
        this.ctaText = ctaText
        updateCta()
    }

    fun setCtaToExternalApp(externalApp: Boolean) {
        this.ctaToExternalApp = externalApp
        updateCta()
    }

    fun setCtaTextGravity(gravity: Int) {
        this.ctaGravity = gravity
        updateCta()
    }

    fun setType(type: Int) {
        this.type = type
        setIcon(iconRes)
    }

    fun setIcon(
        @DrawableRes icon: Int,
        setColorFilter: Boolean = true
    ) {
        iconRes = icon

        val iconView = binding.iconView

        // Type 2 hides the icon and skips setting the drawable, but iconRes is still stored for a
        // later setType.
        if (type == 2) {
            iconView.isGone = true
            return
        }
        iconView.isVisible = true

        if (icon != 0) {
            iconView.setImageResource(icon)

            // A custom icon is tinted with the primary text color; pass false to keep its own
            // colors.
            if (setColorFilter) {
                val tint = ContextCompat.getColor(
                    iconView.context,
                    resolveThemeColor(
                        R.color.ncc_dark_primary_text,
                        R.attr.ncc_primaryText
                    )
                )
                DrawableCompat.setTint(iconView.drawable, tint)
            }
        } else if (type == 1) {
            iconView.setImageResource(R.drawable.ncc_status_warning)
            DrawableCompat.setTint(iconView.drawable, iconTintColor)
        } else {
            iconView.setImageResource(R.drawable.ncc_status_info)
            DrawableCompat.setTint(iconView.drawable, iconTintColor)
        }
    }

    private fun updateCta() {
        // The spacer takes the CTA's place only when there is no CTA text.
        binding.ctaSpacer.visibility =
            if (ctaText == null) View.VISIBLE else View.GONE

        // setup cta button
        with(binding.ctaView) {
            if (ctaText != null) {
                val cta = SpannableStringBuilder(ctaText)

                if (ctaToExternalApp) {
                    // External-app CTAs are underlined and get a trailing link drawable.
                    cta.setSpan(UnderlineSpan(), 0, ctaText!!.length, 0)

                    ContextCompat.getDrawable(context, R.drawable.ncc_outer_link)?.apply {
                        val resultDimension = ScreenUtils.INSTANCE.dpToPx(context, 19f)
                        val paddingDimension = ScreenUtils.INSTANCE.dpToPx(context, 1f)
                        val cta = ScreenUtils.INSTANCE.dpToPx(context, 3f)
                        // The drawable is bounded from one to nineteen of the dpToPx units, with
                        // three units of padding before it.
                        setBounds(paddingDimension, paddingDimension, resultDimension, resultDimension)
                        setTint(
                            ContextCompat.getColor(
                                context,
                                resolveThemeColor(ctaButtonColor, R.attr.ncc_buttonFlatText)
                            )
                        )

                        compoundDrawablePadding = cta
                        setCompoundDrawables(null, null, this, null)
                    }
                }

                text = cta

                if (ctaToExternalApp) {
                    // Adds a period if missing, then the external-browser string. For example,
                    // "Learn more" becomes "Learn more. " followed by that string.
                    contentDescription = "${if (!ctaText!!.endsWith('.')) "$ctaText." else ctaText} ${resources.getString(R.string.ncc_open_link_in_external_browser)}"
                }
            } else {
                text = ctaText
            }

            // Only 0 gives left alignment; every other value, including the default
            // CENTER_HORIZONTAL, centers.
            gravity = if (ctaGravity == 0) {
                Gravity.LEFT
            } else {
                Gravity.CENTER
            }
            visibility = if (ctaText != null) View.VISIBLE else View.GONE
            // The listener is attached even when the CTA is hidden.
            setOnClickListener(::onCtaClick)
        }
    }

    private fun onCtaClick(view: View) {
        onCtaClicked?.invoke(this)
    }

    @ColorRes
    private fun resolveThemeColor(colorRes: Int, attrRes: Int) = when {
        // Styles 1 and 3 use the given color resource directly. Other styles resolve the theme
        // attribute to its resource id.
        style == 1 || style == 3 -> colorRes
        else -> TypedValue().apply { context.theme.resolveAttribute(attrRes, this, true) }.resourceId
    }

    private fun isLightStyle() = style == 3

    companion object

    /**
     * Acts only while collapsed; animateLayout(false) expands.
     */
    private fun onTextClick(view: View) {
        if (!expanded) {
            onExpand?.invoke(this)
            animateLayout(expanded)
        }
    }

    /**
     * With collapse true, the text gets 2 max lines, fades to 0 after 100 ms, and the read-more
     * view fades in at once. With false, the text gets its line count and fades in at once, and
     * the read-more view fades out after 100 ms.
     */
    private fun animateLayout(collapse: Boolean) {
        // The transition is started on the window's root view, so sibling views also animate their
        // bounds change.
        val rootView = rootView as? ViewGroup

        rootView?.let {
            val transition = ChangeBounds()
            transition.duration = 300
            transition.interpolator = OvershootInterpolator()
            TransitionManager.beginDelayedTransition(it, transition)
        }

        binding.textView.maxLines = if (collapse) 2 else binding.textView.lineCount

        val alpha = if (collapse) 1f else 0f
        val delay = if (collapse) 0L else 100L
        binding.textView.animate().alpha(1f - alpha).startDelay = (100 - delay)
        binding.readMoreTextView.animate().alpha(alpha).startDelay = delay

        binding.textView.animate().duration = 200
        binding.readMoreTextView.animate().duration = 200

        // Updated at once, before the fades finish, so a quick second tap already sees the new
        // state.
        expanded = !collapse
    }

    private fun buildReadMoreText(s: String): SpannableStringBuilder {
        // The cached builder is returned only if the width matches the one recorded when it was
        // built.
        if (cachedWidth != null && binding.textView.measuredWidth == cachedWidth && cachedReadMore != null) {
            return cachedReadMore!!
        }

        // Covers text of one or two lines, and also the case before layout, when lineCount is 0.
        if (binding.textView.lineCount <= 2) {
            return SpannableStringBuilder(s)
        }

        val readMore = resources.getString(R.string.ncc_read_more)

        val firstLineCharCount = binding.textView.layout.getLineStart(1)
        var lastLineCharCount = binding.textView.layout.getLineStart(2)

        val result = Rect()
        // A huge starting width makes the loop below run at least once.
        result.right = Int.MAX_VALUE
        binding.textView.paint?.let { paint ->
            val textPadding = resources.getDimension(R.dimen.ncc_padding_large)

            val size = firstLineCharCount
            // Trims one character at a time from the end of line two until the second line plus "
            // … " and the label fit the width minus padding. It stops at the start of line two if
            // nothing fits.
            while (lastLineCharCount > size && result.width() > binding.textView.measuredWidth - textPadding) {
                lastLineCharCount--
                val text = s.substring(firstLineCharCount, lastLineCharCount) + " … " + readMore
                paint.getTextBounds(text, 0, text.length, result)
            }
        }

        val first = s.substring(0, lastLineCharCount)

        @ColorRes
        val colorRes = when {
            style == 1 -> R.color.ncc_light_blue
            else -> R.color.ncc_status_read_more_text
        }

        val color = ContextCompat.getColor(context, colorRes)
        val start = SpannableStringBuilder(first)
            .append(" … ")
            .append(readMore, ForegroundColorSpan(color), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The cache holds this same builder, so the underline added below is also on later cache
        // hits.
        cachedReadMore = start
        cachedWidth = binding.textView.measuredWidth

        // set after span
        start.setSpan(
            UnderlineSpan(),
            first.length + " … ".length,
            first.length + " … ".length + readMore.length,
            0
        )

        return start
    }
}
