/*
 * Holds four immutable notification flags, and builds equality, hashing and the text form from the
 * same four fields.
 */
package o;

import androidx.core.util.ObjectsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationStatus {
    private final boolean isPushPermissionGranted;
    private final boolean isPushPrivacyFeatureEnabled;
    private final boolean isPushTokenRegistered;
    private final boolean isUserNotificationsEnabled;

    public PushNotificationStatus(boolean isUserNotificationsEnabled, boolean isPushPermissionGranted, boolean isPushPrivacyFeatureEnabled, boolean isPushTokenRegistered) {
        this.isUserNotificationsEnabled = isUserNotificationsEnabled;
        this.isPushPermissionGranted = isPushPermissionGranted;
        this.isPushPrivacyFeatureEnabled = isPushPrivacyFeatureEnabled;
        this.isPushTokenRegistered = isPushTokenRegistered;
    }

    @Override
    public int hashCode() {
        // Hashes the same four flags that equals compares, so equal objects always produce equal
        // hashes.
        return ObjectsCompat.hash(new Object[]{Boolean.valueOf(this.isUserNotificationsEnabled), Boolean.valueOf(this.isPushPermissionGranted), Boolean.valueOf(this.isPushPrivacyFeatureEnabled), Boolean.valueOf(this.isPushTokenRegistered)});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes; a null obj yields a null class and returns false here.
        if (!Intrinsics.areEqual(getClass(), obj != null ? obj.getClass() : null)) {
            return false;
        }
        // obj is known to be non-null at this point, so this check cannot throw.
        Intrinsics.checkNotNull(obj, "");
        PushNotificationStatus pushNotificationStatus = (PushNotificationStatus) obj;
        // Checks the flags one at a time in field order and returns false at the first difference.
        if (this.isUserNotificationsEnabled != pushNotificationStatus.isUserNotificationsEnabled) {
            return false;
        }
        if (this.isPushPermissionGranted != pushNotificationStatus.isPushPermissionGranted) {
            return false;
        }
        if (this.isPushPrivacyFeatureEnabled != pushNotificationStatus.isPushPrivacyFeatureEnabled) {
            return false;
        }
        return this.isPushTokenRegistered == pushNotificationStatus.isPushTokenRegistered;
    }

    @Override
    public String toString() {
        boolean userNotificationsEnabled = this.isUserNotificationsEnabled;
        boolean pushPermissionGranted = this.isPushPermissionGranted;
        // The text form lists all four flags with their names, in constructor order.
        return "PushNotificationStatus(isUserNotificationsEnabled=" + userNotificationsEnabled + ", isPushPermissionGranted=" + pushPermissionGranted + ", isPushPrivacyFeatureEnabled" + "=" + this.isPushPrivacyFeatureEnabled + ", isPushTokenRegistered=" + this.isPushTokenRegistered + ")";
    }
}
