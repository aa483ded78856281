/*
 * Replaces the text that accessibility services read for one TextView with a spaced-out copy of
 * its current text, while the visible text stays as it is.
 */
package com.cydalia.mobiletoken.enroll.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class EnrolmentCompleteFragment$AccessibilityDelegate extends AccessibilityDelegateCompat {
    EnrolmentCompleteFragment$AccessibilityDelegate(final TextView textView) {
        super();
        this.textView = textView;
    }

    /**
     * The text is read every time the node info is built, so later changes to the view's text are
     * picked up.
     */
    final TextView textView;

    // Inserts a space after every character so screen readers spell the text out
    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The pattern "." with replacement "$0 " turns "123" into "1 2 3 ", including a trailing
        // space; "." does not match line terminators, so they are not followed by an added space.
        accessibilityNodeInfoCompat.setText(new Regex(".").replace((CharSequence) textView.getText().toString(), "$0 "));
    }
}
