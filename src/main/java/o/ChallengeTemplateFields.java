/*
 * Static setters that write a DeviceInfoProvider, SecureFactory and AnalyticsTracker into a
 * ChallengeTemplateActivity's fields; each one assigns a single field, with no null check and no
 * required order.
 */
package o;

import com.cydalia.mobiletoken.view.ChallengeTemplateActivity;

// Member injector for ChallengeTemplateActivity.
public final class ChallengeTemplateFields {

    public static void setPlatformUtils(ChallengeTemplateActivity instance, DeviceInfoProvider field) {
        instance.platformUtils = field;
    }
    public static void setSecureFactory(ChallengeTemplateActivity instance, SecureFactory field) {
        instance.secureFactory = field;
    }
    public static void setAnalyticsTracker(ChallengeTemplateActivity instance, AnalyticsTracker field) {
        instance.analyticsTracker = field;
    }
}
