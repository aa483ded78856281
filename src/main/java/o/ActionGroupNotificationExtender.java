/*
 * Adds the buttons of a push message's action group to a notification being built. The message's
 * action group id is looked up through UAirship.shared().writeTypedObject(), and each action the
 * group yields for this notification is appended to the builder.
 */
package o;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.UAirship;

public class ActionGroupNotificationExtender implements NotificationCompat.Extender {
    private final Context applicationContext;
    private final NotificationInfo notificationInfo;

    public ActionGroupNotificationExtender(Context context, NotificationInfo notificationInfo) {
        // Keeps the application context rather than the passed one, so the extender does not hold
        // on to a shorter-lived context.
        this.applicationContext = context.getApplicationContext();
        this.notificationInfo = notificationInfo;
    }

    @Override // androidx.core.app.NotificationCompat.Extender
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        String actionGroupId = this.notificationInfo.getPushMessage().getActionGroupId();
        ActionGroup group = UAirship.shared().writeTypedObject().getGroup(actionGroupId);
        // With no group found for the id, the builder is returned unchanged.
        if (group != null) {
            for (NotificationCompat.Action action : group.getNotificationActions(this.applicationContext, this.notificationInfo, this.notificationInfo.getPushMessage().getNotificationId())) {
                builder.addAction(action);
            }
        }
        return builder;
    }
}
