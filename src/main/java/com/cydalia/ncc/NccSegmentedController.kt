/*
 * Builds a horizontal row of text segments and keeps exactly one of them selected and shown in
 * bold. The list and map setup methods all turn their input into an ordered map from key to
 * SegmentedControllerValue and pass it to the map-based setButtonsWithContentDescription. That
 * method inflates one TextView per entry, tags it with its key and selects one segment at the end.
 * A click on a segment that is not yet selected deselects every segment, bolds the clicked one,
 * and reports its text and key to the caller's callback. The buttonsMaxLines value must be set
 * from XML before the segments are inflated.
 */
package com.cydalia.ncc

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cydalia.ncc.internal.NccLinearLayout
import o.ClickListenerWrapper
import core.NccTitleSmall

internal class NccSegmentedController : NccLinearLayout {

    /**
     * Holds a segment's display text and an optional accessibility label, with equality and
     * hashing over both fields.
     */
    class SegmentedControllerValue(val value: String, val contentDescription: String? = null) {

        override fun toString(): String {
            return "SegmentedControllerValue(value=$value, contentDescription=$contentDescription)"
        }

        override fun hashCode(): Int {
            // A null content description adds 0, so a value of "A" with no description hashes to
            // "A".hashCode() * 31.
            return value.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SegmentedControllerValue) return false

            if (value != other.value) return false
            if (contentDescription != other.contentDescription) return false

            return true
        }
    }

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    /**
     * Each segment reads this once, when it is inflated, so it only affects segments created after
     * it is set.
     */
    private var buttonsMaxLines: Int = BUTTON_MAX_LINES_DEFAULT

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.NccSegmentedController).run {
                try {
                    buttonsMaxLines = getInt(R.styleable.NccSegmentedController_buttonsMaxLines, BUTTON_MAX_LINES_DEFAULT)
                } finally {
                    // Calling recycle in finally returns the TypedArray even if getInt throws.
                    recycle()
                }
            }
        }

        // Sets a full-width, wrap-height layout for the row, whether or not attributes were given.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.ncc_segmented_controller_min_height)
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.ncc_segmented_controller_background)

        context.resources.getDimensionPixelSize(R.dimen.ncc_padding_xx_small).let {
            setPadding(it, 0, it, 0)
        }
    }

    fun setButtons(buttons: List<String>, selectedIndex: Int = 0, onSegmentClicked: (text: String, view: Any) -> Unit) {
        setButtonsWithContentDescription(buttons.map { SegmentedControllerValue(value = it) }, selectedIndex, onSegmentClicked)
    }

    fun setButtonsWithContentDescription(
            buttons: List<SegmentedControllerValue>,
            selectedIndex: Int = 0,
            onSegmentClicked: (text: String, view: Any) -> Unit
    ) {
        // The keys are the list positions as boxed Ints, so ["Day", "Week"] becomes {0: Day, 1:
        // Week}, and a click on Week reports ("Week", 1).
        val indexedMap = linkedMapOf<Any, SegmentedControllerValue>().apply {
            buttons.forEachIndexed { index: Int, button: SegmentedControllerValue -> put(index, button) }
        }
        setButtonsWithContentDescription(indexedMap, selectedIndex, onSegmentClicked)
    }

    fun setButtons(buttons: LinkedHashMap<Any, String>, selectedIndex: Int = 0, onSegmentClicked: (text: String, view: Any) -> Unit) {
        val buttonsWithCD = linkedMapOf<Any, SegmentedControllerValue>()
        buttons.forEach {
            buttonsWithCD[it.key] = SegmentedControllerValue(it.value)

        }
        setButtonsWithContentDescription(buttonsWithCD, selectedIndex, onSegmentClicked)
    }

    fun setButtonsWithContentDescription(
            buttons: LinkedHashMap<Any, SegmentedControllerValue>,
            selectedIndex: Int = 0,
            onSegmentClicked: (text: String, view: Any) -> Unit
    ) {
        // The check runs before removeAllViews, so a rejected call leaves the existing segments in
        // place.
        if (buttons.size < 2) {
            throw IllegalArgumentException("Segmented controller needs to contain at least 2 buttons")
        }
        // Clearing the children lets repeated calls replace the segments instead of adding to
        // them.
        removeAllViews()
        buttons.forEach { item ->
            val view = NccTitleSmall.inflate(LayoutInflater.from(context), this, true).root
            view.text = item.value.value

            // When no description is given, the segment keeps whatever description the inflated
            // layout already has.
            item.value.contentDescription?.let {
                view.contentDescription = it
            }

            // The tag stores the map key, which is the same value that is passed to the callback.
            view.tag = item.key
            view.maxLines = buttonsMaxLines
            // The lambda's argument is the clicked view, and handleSegmentClick uses it to check
            // the current selection.
            view.setOnClickListener(ClickListenerWrapper {
                handleSegmentClick(this@NccSegmentedController, view, onSegmentClicked, item.value, item.key, it)
            })
        }

        (getChildAt(if (selectedIndex >= childCount) 0 else selectedIndex) as? TextView)?.let {
            selectView(it)
        }
    }

    private fun selectView(view: TextView) {
        // The content description is set again after the selection state changes
        val contentDescription = view.contentDescription
        view.isSelected = true
        view.contentDescription = contentDescription
        // Typeface.create keeps the current family and only changes the style.
        view.typeface = Typeface.create(view.typeface, Typeface.BOLD)
    }

    /**
     * Turns every TextView child back to the normal weight so that only one segment stays bold
     * after the next selectView.
     */
    private fun deselectAll() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.let {
                it.isSelected = false
                it.typeface = Typeface.create(it.typeface, Typeface.NORMAL)
            }
        }
    }

    companion object {

        private const val BUTTON_MAX_LINES_DEFAULT = 2

        private fun handleSegmentClick(
                controller: NccSegmentedController,
                view: TextView,
                onSegmentClicked: (text: String, view: Any) -> Unit,
                item: SegmentedControllerValue,
                value: Any,
                clicked: View
        ) {
            // A click on the segment that is already selected does nothing and does not call the
            // callback.
            if (!clicked.isSelected) {
                // All segments are cleared before the clicked one is selected, so at most one
                // segment is bold.
                controller.deselectAll()
                controller.selectView(view)
                // The callback receives the display text and the key, not the content description.
                onSegmentClicked(item.value, value)
            }
        }
    }
}
