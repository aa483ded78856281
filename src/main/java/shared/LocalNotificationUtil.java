package shared;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Shows the app's local notifications, one channel per kind. The channel names come from string
 * resources, so they are renamed when the system locale changes.
 */
public class LocalNotificationUtil {
    private final Context context;
    // Title resource of each channel created so far, to rename it after a locale change.
    private final Map<Event.Kind, Integer> channelTitles = new EnumMap<>(Event.Kind.class);

    @Inject
    public LocalNotificationUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void showNotification(Context context, Event.Kind kind, int titleId, int messageId) {
        createChannel(kind, titleId);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, kind.channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(titleId))
                .setContentText(context.getString(messageId))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(messageId)))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        try {
            manager.notify(kind.notificationId, builder.build());
        } catch (SecurityException e) {
            // The notification permission was withdrawn; nothing is shown.
        }
    }

    /** Renames the channels created so far in the new locale; user-changed settings are kept. */
    public void onLocaleChanged() {
        for (Map.Entry<Event.Kind, Integer> entry : channelTitles.entrySet()) {
            createChannel(entry.getKey(), entry.getValue());
        }
    }

    private void createChannel(Event.Kind kind, int titleId) {
        channelTitles.put(kind, titleId);
        // Recreating an existing channel id only updates its name.
        NotificationChannel channel = new NotificationChannel(kind.channelId, context.getString(titleId),
                NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }

    public static final class Event {
        private Event() {
        }

        public enum Kind {
            VERSION_INFO("VersionInfoChannel", 1),
            BIOMETRIC_PROMOTION("BiometricPromotionChannel", 2);

            final String channelId;
            final int notificationId;

            Kind(String channelId, int notificationId) {
                this.channelId = channelId;
                this.notificationId = notificationId;
            }
        }
    }
}
