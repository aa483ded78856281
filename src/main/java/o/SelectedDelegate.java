/*
 * An accessibility delegate that sets the selected state of its view's node to a value fixed at
 * construction, after the default node setup has run.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedDelegate extends AccessibilityDelegateCompat {
    /**
     * Set once in the constructor, so each instance reports the same state on every call;
     * reporting a different state needs a new delegate.
     */
    private final boolean selected;

    public SelectedDelegate(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setSelected(this.selected);
    }
}
