/*
 * Shows a text cut to about two lines and ended with an underlined read-more label, and a click
 * switches between the cut and the full version. Setting text, in code or from the XML attribute,
 * runs setCollapsedText. That method displays the full text and registers a one-shot layout
 * listener, which measures the text and stores the cut version. collapsedText holds the full text
 * and expandedText holds the cut one.
 */
package com.cydalia.mobiletoken.cc

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.cydalia.mobiletoken.R
import kotlin.properties.Delegates
import o.CollapsableTextViewBinding

@SuppressLint("ClickableViewAccessibility")
internal class CollapsableTextView : LinearLayout {
    /**
     * The first click sets this to false and shows the full text, and the next click shows the cut
     * text again.
     */
    private var isMinimized = true
    private val binding: CollapsableTextViewBinding =
        CollapsableTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var collapsedText: Spannable = SpannableString("")
    private var expandedText: Spannable = SpannableString("")

    /**
     * Null becomes an empty string, which skips truncation.
     */
    var text: String? by Delegates.observable(null) { _, _, new ->
        setCollapsedText(SpannableString(new.orEmpty()))
    }

    /**
     * Runs after binding is initialized and before any constructor body calls applyAttributes.
     */
    init {
        ViewCompat.setAccessibilityDelegate(
            binding.textView,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Accessibility always reports the full text and offers no click action.
                    info.text = collapsedText
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.isClickable = false
                }
            }
        )
    }

    constructor(context: Context) : super(context) {
        applyAttributes(null)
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
        val guard = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CollapsableTextView, 0, 0
        )

        try {
            // Assigning text fires the observer, so a value from XML is truncated just like one
            // set in code.
            text = guard.getString(R.styleable.CollapsableTextView_text)
        } finally {
            guard.recycle()
        }
    }

    private fun setCollapsedText(text: Spannable) {
        collapsedText = text
        // Until layout finds more than two lines, expandedText is the full text too, so a click
        // makes no visible change.
        setExpandedText(text)

        val textView = binding.textView

        if (collapsedText.isNotEmpty()) {
            textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val currentLayout = textView.layout
                    // A null layout counts as zero lines. Because the listener removes itself on
                    // its first call, that text is then never truncated.
                    val lineCount = currentLayout?.lineCount ?: 0

                    if (lineCount > 2) {
                        // Having more than two lines ensures that the three lines countShortLines
                        // reads all exist.
                        val truncatedText: Spannable = truncate(text)

                        setExpandedText(truncatedText)

                        textView.text = truncatedText
                    }

                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        textView.text = collapsedText

        setupClickListener()
    }

    private fun setExpandedText(text: Spannable) {
        expandedText = text
    }

    private fun setupClickListener() {
        val textView = binding.primaryText

        textView.isClickable = true
        textView.isFocusable = true
        // Runs on every text change, and setOnClickListener replaces the earlier listener.
        textView.setOnClickListener(::toggle)
    }

    private fun toggle(clickedView: View) {
        isMinimized = !isMinimized

        binding.textView.text = if (isMinimized) {
            expandedText
        } else {
            collapsedText
        }
    }

    private fun truncate(text: Spannable): Spannable =
        buildTruncatedText(text)

    private fun buildTruncatedText(text: Spannable): Spannable {
        val showMoreSpan = SpannableStringBuilder(context.getString(com.cydalia.ncc.R.string.ncc_read_more)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        val numLines = 2
        val rowsToCheck = 3

        val countNumberOfShortLines = countShortLines(text)

        // Without short lines the "read more" label goes on its own line
        val initLine = if (countNumberOfShortLines > 0) {
            rowsToCheck - countNumberOfShortLines - 1
        } else {
            showMoreSpan.insert(0, "\n")
            numLines - 1
        }

        // Offsets from the view's layout fit text because the view is showing that same text when
        // the listener runs.
        val appendix: CharSequence = text.subSequence(0, binding.textView.layout.getLineEnd(initLine))

        return SpannableStringBuilder(appendix).append(showMoreSpan)
    }

    private fun countShortLines(text: Spannable): Int {
        var numberOfShortLines = 0
        val layout = binding.textView.layout
        val firstLine = 2

        // Checks lines 2, 1 and 0
        for (i in 0..2) {
            val lineStartIndex = layout.getLineStart(firstLine - i)
            val lineEndIndex = layout.getLineEnd(firstLine - i)

            val lastSubSequence: CharSequence = text.subSequence(lineStartIndex, lineEndIndex)

            if (lastSubSequence.isShortLine()) {
                numberOfShortLines++
            }
        }

        return numberOfShortLines
    }

    /**
     * Only an empty line, or one holding just a newline, counts as short.
     */
    private fun CharSequence.isShortLine() =
        isEmpty() || (contains("\n") && length <= 1)

    companion object
}
