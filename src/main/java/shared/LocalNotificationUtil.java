/*
 * Maps each screen-side Kind to the scheduler's Type and hands every request to one
 * NotificationScheduler, built lazily. Each showNotification creates the channels again before
 * scheduling, so they are set up before every schedule; onLocaleChanged reuses the same call to
 * rename them.
 */
package shared;

import android.content.Context;

import app.DelayProvider;
import o.NotificationScheduler;
import o.NotificationScheduler.Companion.Type;

import javax.inject.Inject;

/**
 * The app's local notifications, as the screens name them: each goes to the first-commit
 * o.NotificationScheduler, whose worker (versioninfo.NotificationWorker) posts it after the
 * remote-config delay on the channel of its kind and opens the push-notification screen on tap.
 */
public class LocalNotificationUtil {
    private final Context context;
    private NotificationScheduler scheduler;

    @Inject
    public LocalNotificationUtil(Context context) {
        // When getApplicationContext returns null, the given context is kept instead; otherwise
        // the application context is stored, so the lazily built scheduler holds no screen
        // context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The scheduler's channels carry the titles; titleId is not shown. */
    public void showNotification(Context context, Event.Kind kind, int titleId, int messageId) {
        NotificationScheduler scheduler = scheduler();
        scheduler.createChannels();
        // Schedules with the caller's context rather than the stored one, and uses the app's icon
        // from its application info as the notification icon.
        scheduler.schedule(context, kind.type, context.getApplicationInfo().icon, messageId);
    }

    /** Renames the channels in the new locale; user-changed settings are kept. */
    public void onLocaleChanged() {
        scheduler().createChannels();
    }

    // Built on first use, so that injecting a screen reads no remote configuration.
    private NotificationScheduler scheduler() {
        if (scheduler == null) {
            scheduler = new NotificationScheduler(context, new DelayProvider());
        }
        return scheduler;
    }

    public static final class Event {
        private Event() {
        }

        public enum Kind {
            VERSION_INFO(Type.VERSION_INFO),
            BIOMETRIC_PROMOTION(Type.BIOMETRIC_PROMOTION);

            final Type type;

            Kind(Type type) {
                this.type = type;
            }
        }
    }
}
