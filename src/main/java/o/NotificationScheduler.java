/*
 * Creates two high-importance notification channels and schedules delayed notifications through
 * WorkManager. schedule picks a builder by type. Each builder packs the channel string, a numeric
 * id, the icon and the resolved description text into Data, then enqueues a one-time
 * NotificationWorker request. The delay comes from the DelayProvider and is applied in seconds.
 * createChannels should run before the workers post, so that the channel ids they carry already
 * exist.
 */
package o;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.versioninfo.NotificationWorker;

import app.DelayProvider;
import app.DelayType;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class NotificationScheduler {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private final Context context;
    /**
     * Supplies the notification delay, read on every schedule call.
     */
    private final DelayProvider remoteConfig;

    public NotificationScheduler(Context context, DelayProvider remoteConfig) {
        // Rejects null arguments.
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(remoteConfig, "");
        this.context = context;
        this.remoteConfig = remoteConfig;
    }

    public void createChannels() {
        // These channel ids must match the notificationId strings put into the worker Data below.
        createChannel("VersionInfoChannel", R.string.VERSION_INFO_APP_SETTINGS_TITLE, R.string.VERSION_INFO_APP_SETTINGS_DESC);
        createChannel("BiometricPromotionChannel", R.string.ANDR_V14_ACTIVATE_FP_TITLE, R.string.BIOMETRIC_PROMO_PUSH_MESSAGE_ANDROID);
    }

    public void schedule(Context context, Companion.Type type, int icon, int descriptionRes) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(type, "");
        // Every enum constant is handled. The default branch throws NoWhenBranchMatchedException
        // only if a new constant is added without a case.
        switch (type) {
            case VERSION_INFO:
                scheduleVersionInfo(context, icon, descriptionRes);
                return;
            case BIOMETRIC_PROMOTION:
                scheduleBiometricPromotion(context, icon, descriptionRes);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Delay in seconds before a scheduled notification is shown.
    public long getNotificationDelay() {
        return this.remoteConfig.getDelay(DelayType.PUSH_NOTIFICATION_DELAY);
    }

    private final void scheduleVersionInfo(Context context, int icon, int descriptionRes) {
        // The notificationId key carries the channel string and channelId carries 1. The
        // description string is resolved now, so the worker receives text rather than a resource
        // id.
        Data data = new Data.Builder().putString("notificationId", "VersionInfoChannel").putInt("channelId", 1).putInt("icon", icon).putString("desc", context.getString(descriptionRes)).build();
        // Each call enqueues a new, independent request. Calling it twice shows two notifications.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorker.class).setInitialDelay(getNotificationDelay(), TimeUnit.SECONDS).setInputData(data).build();
        WorkManager.getInstance(context).enqueue(request);
    }

    private final void scheduleBiometricPromotion(Context context, int icon, int descriptionRes) {
        // Same as the version-info payload, but with channelId 2 and an extra eventType entry.
        Data data = new Data.Builder().putString("notificationId", "BiometricPromotionChannel").putInt("channelId", 2).putInt("icon", icon).putString("desc", context.getString(descriptionRes)).putString("eventType", "biometric-promotion").build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorker.class).setInitialDelay(getNotificationDelay(), TimeUnit.SECONDS).setInputData(data).build();
        WorkManager.getInstance(context).enqueue(request);
    }

    private final void createChannel(String channelId, int titleRes, int descriptionRes) {
        CharSequence string = this.context.getString(titleRes);
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, string, 4);
        notificationChannel.setDescription(this.context.getString(descriptionRes));
        notificationChannel.setShowBadge(true);
        NotificationManagerCompat.from(this.context).createNotificationChannel(notificationChannel);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Overload that takes the marker argument and delegates to the private constructor; the
         * static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public enum Type {
            VERSION_INFO,
            BIOMETRIC_PROMOTION;

            /**
             * Caches the constants in declaration order for Kotlin callers.
             */
            private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
        }
    }
}
