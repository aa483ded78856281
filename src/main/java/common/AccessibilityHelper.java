/*
 * Sends spoken announcements through the system accessibility service and turns text or view state
 * into strings for descriptions. The shared INSTANCE holds no state: each context-based call looks
 * up the accessibility manager again through getAccessibilityManager, and announceText passes its
 * TextView's context and text to sendAnnouncement.
 */
package common;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import o.NullChecks;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    private AccessibilityHelper() {
    }

    public final void sendAnnouncement(Context context, CharSequence charSequence) {
        NullChecks.checkNotNullParameter(context, "");
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        // Nothing is sent when no accessibility service is running or there is no text, so callers
        // need not check isAccessibilityEnabled first.
        if (!accessibilityManager.isEnabled() || charSequence == null) {
            return;
        }
        // The announcement travels in the event's text list and is sent once, through the same
        // manager that reported itself enabled.
        AccessibilityEvent event = AccessibilityEvent.obtain();
        // Announcement event type
        event.setEventType(16384);
        event.getText().add(charSequence);
        accessibilityManager.sendAccessibilityEvent(event);
    }

    public final void announceText(TextView textView) {
        NullChecks.checkNotNullParameter(textView, "");
        Context context = textView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "");
        // The text is read at call time; an empty but non-null text is still announced, and only
        // null text is skipped.
        sendAnnouncement(context, textView.getText());
    }

    public final boolean isAccessibilityEnabled(Context context) {
        NullChecks.checkNotNullParameter(context, "");
        return getAccessibilityManager(context).isEnabled();
    }

    public final String toStringOrEmpty(CharSequence charSequence) {
        // Null and zero-length input both map to ""; anything else goes through toString, so "ab"
        // gives "ab".
        return ((charSequence == null || charSequence.length() == 0) ? 1 : null) != null ? "" : charSequence.toString();
    }

    public final String describeButton(CompoundButton compoundButton) {
        return compoundButton == null ? "" : String.valueOf(ViewCompat.getStateDescription(compoundButton));
    }

    public final String describeTextView(TextView textView) {
        if (textView != null) {
            CharSequence text = textView.getText();
            // A TextView with no text gives "" even if it has a state description.
            if (text != null && text.length() != 0) {
                return String.valueOf(ViewCompat.getStateDescription(textView));
            }
        }
        return "";
    }

    private final AccessibilityManager getAccessibilityManager(Context context) {
        Object systemService = context.getSystemService("accessibility");
        NullChecks.checkNotNull(systemService, "");
        return (AccessibilityManager) systemService;
    }
}
