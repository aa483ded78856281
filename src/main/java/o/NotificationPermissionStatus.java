package o;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

/**
 * Notification permission status.
 */
public interface NotificationPermissionStatus {

    /**
     * Notification permission state enum.
     */
    public enum PermissionState {
        /**
         * Notifications is not supported.
         */
        NOT_SUPPORTED,

        /**
         * Notifications is supported on the device, but the app targets an SDK level below 33.
         */
        COMPAT,

        /**
         * Notifications is supported and requires an explicit request.
         */
        SUPPORTED
    }

    /**
     * The current permission state.
     *
     * @return The permission state.
     */
    @NonNull
    PermissionState getPermissionState();

    /**
     * Checks if notifications are enabled.
     *
     * @return {@code true} if they are enabled, otherwise {@code false}.
     */
    boolean areNotificationsEnabled();

    /**
     * Checks if notification channels are present.
     * @return {@code true} if notification channels are present, otherwise {@code false}.
     */
    boolean hasNotificationChannels();

    /**
     * Creates a notification permission status.
     *
     * @param context The application context.
     * @return The notification permission status.
     */
    @NonNull
    static NotificationPermissionStatus create(@NonNull Context context) {
        // The manager and target SDK are read once here; the status methods query the manager
        // again on every call.
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

        return new NotificationPermissionStatus() {
            @Override
            public boolean areNotificationsEnabled() {
                return notificationManager.areNotificationsEnabled();
            }

            @Override
            public boolean hasNotificationChannels() {
                // True when at least one notification channel exists.
                return !notificationManager.getNotificationChannelsCompat().isEmpty();
            }

            @NonNull
            @Override
            public PermissionState getPermissionState() {
                // Devices below API 33 (TIRAMISU) report NOT_SUPPORTED whatever SDK level the app
                // targets.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and up, only apps that also target 33 or higher get SUPPORTED.
                    // Others get COMPAT.
                    if (targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                        return PermissionState.SUPPORTED;
                    }

                    return PermissionState.COMPAT;
                }

                return PermissionState.NOT_SUPPORTED;
            }
        };
    }
}
