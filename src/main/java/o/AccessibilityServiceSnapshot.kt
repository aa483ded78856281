package o

import android.accessibilityservice.AccessibilityServiceInfo

/** One read of the accessibility manager: the enabled services and the installed ones. */
data class AccessibilityServiceSnapshot(
    val enabled: List<AccessibilityServiceInfo>,
    val installed: List<AccessibilityServiceInfo>
)
