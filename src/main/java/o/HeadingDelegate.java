/*
 * An accessibility delegate that marks the node of the view it is attached to as a heading, on top
 * of the default node info.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class HeadingDelegate extends AccessibilityDelegateCompat {
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "");
        // The superclass runs first, so the heading flag is added after the default setup and is
        // not overwritten by it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setHeading(true);
    }
}
