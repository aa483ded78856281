package com.cydalia.ncc

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cydalia.ncc.internal.NccFrameLayout
import o.PanelBinding
import o.ClickListenerWrapper
import kotlin.properties.Delegates

/**
 * This view shows a summary of given ncc.
 * Including its title, description and icon.
 * Can contain a close button, checkbox to allow for bulk-selection and a call to action button.
 */
class NccPanel : NccFrameLayout {

    /**
     * The binding must be declared before the observable properties, because their initial values
     * are read from the inflated views and property initializers run in declaration order, before
     * any constructor body.
     */
    private val binding = PanelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Title for the Panel
     */
    var title: CharSequence? by Delegates.observable<CharSequence?>(binding.titleText.text?.toString()) { _, _, newValue ->
        binding.titleText.apply {
            text = newValue
            visibility = if (newValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Description for the Panel
     */
    var description: CharSequence? by Delegates.observable<CharSequence?>(binding.descriptionText.text?.toString()) { _, _, newValue ->
        binding.descriptionText.apply {
            text = newValue
            visibility = if (newValue.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Icon for the left side of the Panel
     */
    var icon: Drawable? by Delegates.observable<Drawable?>(binding.cardImage.drawable) { _, _, newValue ->
        binding.cardImage.apply {
            setImageDrawable(newValue)
            visibility = if (newValue != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Icon size for the left side of the Panel
     */
    var iconSize: Int by Delegates.observable(resources.getDimensionPixelSize(R.dimen.ncc_panel_image_size)) { _, _, newValue ->
        binding.cardImage.apply {
            // The icon is inflated inside a parent, so its layoutParams are set. Width and height
            // are both set to the new size, keeping the icon square.
            val params = layoutParams as ViewGroup.LayoutParams
            params.width = newValue
            params.height = newValue
            layoutParams = params
        }
    }

    /**
     * Whether the Panel has a `x` button for closing the Panel
     */
    var closeable: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.closeButton.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    /**
     * Whether the whole Panel allows for multi-selection (checking)
     */
    var checkable: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.checkbox.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    /**
     * Whether this Panel is currently selected (checked)
     */
    var checked: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.checkbox.isChecked = newValue
    }

    /**
     * Plain text label/text for the Call To Action button
     */
    var ctaText: CharSequence? by Delegates.observable<CharSequence?>(binding.ctaButton.text?.toString()) { _, _, newValue ->
        binding.ctaButton.apply {
            if (!newValue.isNullOrEmpty()) {
                val underlinedText = SpannableString(newValue)
                underlinedText.setSpan(UnderlineSpan(), 0, newValue.length, 0)
                // This clears the listener on panelLine, not on the CTA label.
                clearCtaClickListener()

                visibility = View.VISIBLE
                text = underlinedText
            } else {
                // An empty or null value clears the text but leaves the label's visibility
                // unchanged.
                text = newValue
            }
        }
    }

    /**
     * Whether this Panel's Call To Action leads outside the app
     */
    var ctaToExternalApp: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.ctaButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            when (newValue) {
                // 0 means no drawable, so false removes the external-link icon.
                true -> R.drawable.ncc_outer_link
                false -> 0
            },
            0
        )
    }

    /**
     * Whether this Panel contains a link, so that screen readers can inform the user
     * that this item contains a link.
     *
     * Default: false
     */
    var containsLink: Boolean = false
        set(value) {
            // Setting false leaves any existing content description in place; only true rebuilds
            // it.
            field = value
            if (value) {
                updateContentDescription()
            }
        }

    /**
     * Callback for Call To Action. This will be executed when the `Call To Action` (ctaText) button
     * is clicked. To set whether this Panel's Call To Action is meant for a different app, set
     * [ctaToExternalApp]
     */
    var onCtaClicked: ((view: View) -> Unit)? = null

    constructor(context: Context) : super(context) {
        applyAttributes(null)
        isEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NccPanel)
            try {
                icon = a.getDrawable(R.styleable.NccPanel_icon)
                // The fallback is the same dimension as the property default, so a missing
                // attribute leaves the size unchanged.
                iconSize = a.getDimensionPixelSize(R.styleable.NccPanel_iconSize, a.resources.getDimensionPixelSize(R.dimen.ncc_panel_image_size))
                title = a.getString(R.styleable.NccPanel_title)
                description = a.getString(R.styleable.NccPanel_description)
                closeable = a.getBoolean(R.styleable.NccPanel_closeable, false)
                checkable = a.getBoolean(R.styleable.NccPanel_checkable, false)
                checked = a.getBoolean(R.styleable.NccPanel_checked, false)
                containsLink = a.getBoolean(R.styleable.NccPanel_containsLink, false)
                ctaText = a.getString(R.styleable.NccPanel_ctaLabel)
                ctaToExternalApp = a.getBoolean(R.styleable.NccPanel_ctaToExternalApp, false)
                // Assigning isEnabled calls the setEnabled override, which tints the CTA compound
                // drawable and installs the CTA click listener. It comes after ctaText and
                // ctaToExternalApp so that drawable already exists when it is tinted. Without
                // attributes this step is skipped and no CTA listener is installed here.
                isEnabled = a.getBoolean(R.styleable.NccPanel_android_enabled, true)
            } finally {
                // The typed array is recycled even if reading an attribute throws.
                a.recycle()
            }
        }
        // This runs after every attribute is applied, so the description sees the final title and
        // description. It has effect only when containsLink is true, so it also covers the
        // constructor without attributes.
        updateContentDescription()
    }

    /**
     * Set the [listener] to handle the close icon being pressed
     */
    fun setOnCloseListener(listener: ((view: View) -> Unit)?) {
        // Passing null removes the close listener.
        binding.closeButton.setOnClickListener(
            listener?.let { callback -> View.OnClickListener { view -> callback(view) } }
        )
    }

    /**
     * Set the [listener] to handle the check being pressed, notifies if currently checked
     */
    fun setOnCheckListener(listener: ((checkbox: CompoundButton, isChecked: Boolean) -> Unit)?) {
        // Passing null removes the checked-change listener. Assigning checked also fires an
        // installed listener when the state changes.
        binding.checkbox.setOnCheckedChangeListener(
            listener?.let { callback ->
                CompoundButton.OnCheckedChangeListener { button, isChecked -> callback(button, isChecked) }
            }
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val disabledColor = ContextCompat.getColor(context, R.color.ncc_disabled_element)

        binding.root.setEnabled(enabled)

        binding.panelView.setEnabled(enabled)
        binding.checkbox.setEnabled(enabled)

        binding.closeButton.apply {
            if (enabled) {
                val typedValue = TypedValue()
                context.getTheme().resolveAttribute(R.attr.ncc_headerText, typedValue, true)
                typedValue.data.let {
                    // Here the resolved data is used directly as a colour int, so ncc_headerText
                    // must resolve to a colour value. The title below uses resourceId instead,
                    // which needs a colour resource reference.
                    DrawableCompat.setTint(drawable.mutate(), it)
                }
            } else {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable.
                DrawableCompat.setTint(drawable.mutate(), disabledColor)
            }
            setEnabled(enabled)
            setClickable(enabled)
            setFocusable(enabled)
        }
        binding.ctaButton.apply {
            if (enabled) {
                setTextColor(ContextCompat.getColor(context, R.color.ncc_flat_button_text_light))
                setCtaButtonIconColor(R.color.ncc_flat_button_text_light)
                // The lambda reads onCtaClicked at click time, so assigning the callback after
                // enabling still takes effect.
                setOnClickListener(ClickListenerWrapper {
                    onCtaClicked?.invoke(this)
                })
            } else {
                setTextColor(disabledColor)
                setCtaButtonIconColor(R.color.ncc_disabled_element)
                setOnClickListener(null)
            }
            setEnabled(enabled)
            setClickable(enabled)
            setFocusable(enabled)
        }
        binding.titleText.apply {
            if (enabled) {
                val typedValue = TypedValue()
                context.getTheme().resolveAttribute(R.attr.ncc_panelHeaderText, typedValue, true)
                setTextColor(ContextCompat.getColor(context, typedValue.resourceId))
            } else {
                setTextColor(disabledColor)
            }
        }
        binding.descriptionText.setEnabled(enabled)
    }

    private fun setCtaButtonIconColor(@ColorRes resId: Int) {
        // Only drawables present when this runs are tinted. A drawable added later by
        // ctaToExternalApp stays untinted until setEnabled runs again.
        binding.ctaButton.compoundDrawables.forEach {
            it?.let { drawable ->
                DrawableCompat.setTintList(
                    drawable.mutate(),
                    AppCompatResources.getColorStateList(context, resId)
                )
            }
        }
    }

    private fun updateContentDescription() {
        if (containsLink) {
            // The text is built from the values at call time. Changing title or description later
            // does not rebuild it unless containsLink is set to true again.
            contentDescription = "$title, $description, ${resources.getString(R.string.ncc_link)}"
        }
    }

    private fun clearCtaClickListener() {
        binding.panelView.setOnClickListener(null)
    }
}
