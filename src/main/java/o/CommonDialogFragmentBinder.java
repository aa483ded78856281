/*
 * Static setters that write a DeviceInfoProvider and an AnalyticsTracker straight into the
 * matching fields of a CommonDialogFragment instance.
 */
package o;

import com.cydalia.mobiletoken.cc.CommonDialogFragment;

public final class CommonDialogFragmentBinder {
    public static void setPlatformUtils(CommonDialogFragment instance, DeviceInfoProvider platformUtils) {
        instance.platformUtils = platformUtils;
    }

    public static void setAnalyticsTracker(CommonDialogFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
